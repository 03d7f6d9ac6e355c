/*
 * Draws one of three small composable bodies chosen by classId, and all three read the state
 * holder passed in at construction. Case 0 draws an up or down arrow from a Boolean state, and
 * case 1 draws a filled or outlined info icon from a Boolean state. Any other id treats the state
 * as PhotoDetails and lays out four labelled value rows. Each vector icon is built only while its
 * static field in T0.w_2 or T0.n_2 is null, then stored there, so later recompositions reuse it.
 */
package app.camera;

import java.util.ArrayList;

import app.photo.PhotoUtils;
import app.theme.ColorKt;
import app.geocam.ui.GeoStampKt;
import m0.V0;

public final class ControlsPanelContent implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke: 0 and 1 expect a Boolean in the state, and any other value
     * expects a PhotoDetails or null.
     */
    public final int classId;
    /**
     * Read on every invoke, so a new value shows on the next call; each branch casts it to the
     * type that branch expects.
     */
    public final m0.V_2 $metaExpanded$delegate;

    public ControlsPanelContent(m0.V_2 state, int classId) {
        this.classId = classId;
        this.$metaExpanded$delegate = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        A0.k_2 modifier = A0.k_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        V0 state = this.$metaExpanded$delegate;
        switch (this.classId) {
            case 0: {
                m0.q_2 composer = (m0.q_2) obj;
                // When the low two bits of the changed flags are 2 and composer.A() returns true,
                // composer.R() is called and the branch draws nothing.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                    return unit;
                }
                boolean booleanValue = (Boolean) state.getValue();
                N0.e_2 icon;
                // True selects the up arrow and false the down arrow; each arrow has its own cache
                // field.
                if (booleanValue) {
                    icon = T0.w_2.g;
                    // The path below runs only while T0.w_2.g is null; after the first build the
                    // stored icon is returned directly.
                    if (icon == null) {
                        N0.d_2 builder = new N0.d_2("Filled.KeyboardArrowUp", false);
                        int fillType = N0.z_2.a;
                        H0.L_2 fill = new H0.L_2(H0.t_2.b);
                        ArrayList nodes = new ArrayList(32);
                        nodes.add(new N0.l_2(7.41f, 15.41f));
                        nodes.add(new N0.k_2(12.0f, 10.83f));
                        nodes.add(new N0.p_2(4.59f, 4.58f));
                        nodes.add(new N0.k_2(18.0f, 14.0f));
                        nodes.add(new N0.p_2(-6.0f, -6.0f));
                        nodes.add(new N0.p_2(-6.0f, 6.0f));
                        nodes.add(N0.h_2.b);
                        N0.d_2.a(builder, nodes, fill);
                        icon = builder.b();
                        T0.w_2.g = icon;
                    }
                } else {
                    icon = T0.n_2.g;
                    if (icon == null) {
                        N0.d_2 builder = new N0.d_2("Filled.KeyboardArrowDown", false);
                        int fillType = N0.z_2.a;
                        H0.L_2 fill = new H0.L_2(H0.t_2.b);
                        ArrayList nodes = new ArrayList(32);
                        nodes.add(new N0.l_2(7.41f, 8.59f));
                        nodes.add(new N0.k_2(12.0f, 13.17f));
                        nodes.add(new N0.p_2(4.59f, -4.58f));
                        nodes.add(new N0.k_2(18.0f, 10.0f));
                        nodes.add(new N0.p_2(-6.0f, 6.0f));
                        nodes.add(new N0.p_2(-6.0f, -6.0f));
                        nodes.add(new N0.p_2(1.41f, -1.41f));
                        nodes.add(N0.h_2.b);
                        N0.d_2.a(builder, nodes, fill);
                        icon = builder.b();
                        T0.n_2.g = icon;
                    }
                }
                // The expanded state is tinted with the accent colour from ColorKt; the collapsed
                // state uses H0.t_2.c.
                long tint = booleanValue ? ColorKt.getAccent() : H0.t_2.c;
                // Both states share the content description "More controls"; only the icon and the
                // tint change.
                j0.j_2.a(icon, "More controls", X.e0_2.d(modifier, 22), tint, composer, 432);
                return unit;
            }
            case 1: {
                m0.q_2 composer = (m0.q_2) obj;
                // Same early exit check as in case 0.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                    return unit;
                }
                boolean booleanValue = (Boolean) state.getValue();
                N0.e_2 icon;
                // True gives the filled info icon and false the outlined one; they are cached
                // separately in T0.n_2.f and T0.n_2.j, and each is built only while its field is
                // null.
                if (booleanValue) {
                    icon = T0.n_2.f;
                    if (icon == null) {
                        N0.d_2 builder = new N0.d_2("Filled.Info", false);
                        int fillType = N0.z_2.a;
                        H0.L_2 fill = new H0.L_2(H0.t_2.b);
                        A.H_2 path = new A.H_2(13);
                        path.w(12.0f, 2.0f);
                        path.l(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.A(4.48f, 10.0f, 10.0f, 10.0f);
                        path.A(10.0f, -4.48f, 10.0f, -10.0f);
                        // path.g is used as the node list: an N0.m_2 node is appended to it
                        // directly between builder calls, and the same list is later handed to
                        // N0.d_2.a.
                        ArrayList nodes = (ArrayList) path.g;
                        nodes.add(new N0.m_2(17.52f, 2.0f, 2.0f));
                        path.i();
                        path.w(13.0f, 17.0f);
                        path.s(-2.0f);
                        path.F(-6.0f);
                        path.s(2.0f);
                        path.F(6.0f);
                        path.i();
                        path.w(13.0f, 9.0f);
                        path.s(-2.0f);
                        path.u(11.0f, 7.0f);
                        path.s(2.0f);
                        path.F(2.0f);
                        path.i();
                        N0.d_2.a(builder, nodes, fill);
                        icon = builder.b();
                        T0.n_2.f = icon;
                    }
                } else {
                    icon = T0.n_2.j;
                    if (icon == null) {
                        N0.d_2 builder = new N0.d_2("Outlined.Info", false);
                        int fillType = N0.z_2.a;
                        H0.L_2 fill = new H0.L_2(H0.t_2.b);
                        A.H_2 path = new A.H_2(13);
                        path.w(11.0f, 7.0f);
                        path.s(2.0f);
                        path.F(2.0f);
                        path.s(-2.0f);
                        path.i();
                        path.w(11.0f, 11.0f);
                        path.s(2.0f);
                        path.F(6.0f);
                        path.s(-2.0f);
                        path.i();
                        path.w(12.0f, 2.0f);
                        path.l(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.A(4.48f, 10.0f, 10.0f, 10.0f);
                        path.A(10.0f, -4.48f, 10.0f, -10.0f);
                        ArrayList nodes = (ArrayList) path.g;
                        nodes.add(new N0.m_2(17.52f, 2.0f, 2.0f));
                        path.i();
                        path.w(12.0f, 20.0f);
                        path.p(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        path.A(3.59f, -8.0f, 8.0f, -8.0f);
                        path.A(8.0f, 3.59f, 8.0f, 8.0f);
                        path.A(-3.59f, 8.0f, -8.0f, 8.0f);
                        path.i();
                        N0.d_2.a(builder, nodes, fill);
                        icon = builder.b();
                        T0.n_2.j = icon;
                    }
                }
                // Unlike case 0, the tint here is H0.t_2.c in both states.
                j0.j_2.a(icon, "Details", X.e0_2.d(modifier, 20), H0.t_2.c, composer, 3504);
                return unit;
            }
            default: {
                m0.q_2 composer = (m0.q_2) obj;
                // Same early exit check as in case 0.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                    return unit;
                }
                // The state may hold null, in which case every row falls back to the dash
                // placeholder.
                PhotoDetails photoDetails = (PhotoDetails) state.getValue();
                String coordinates = "\u2014";
                // Coordinates appear only when latitude and longitude are both present; if either
                // is missing, the placeholder stays.
                if (photoDetails != null) {
                    Double latitude = photoDetails.latitude;
                    if (latitude != null) {
                        double latitudeValue = latitude;
                        Double longitude = photoDetails.longitude;
                        if (longitude != null) {
                            double longitudeValue = longitude;
                            coordinates = GeoStampKt.formatCoordinate(latitudeValue, true) + ", " + GeoStampKt.formatCoordinate(longitudeValue, false);
                        }
                    }
                }
                // The rows come in the order Coordinates, Altitude, Heading, Accuracy, and a
                // PhotoUtils.RowDivider call separates each pair.
                PhotoUtils.ValueRow("Coordinates", coordinates, false, null, composer, 6, 12);
                PhotoUtils.RowDivider(composer, 0);
                // The state is read again for each row, so each row uses whatever value the holder
                // returns at that point.
                PhotoDetails photoDetails2 = (PhotoDetails) state.getValue();
                String altitude = null;
                if (photoDetails2 != null) {
                    Number number = photoDetails2.altitude;
                    // Altitude is rounded to whole metres, for example 123.6 becomes "124 m".
                    altitude = number != null ? kotlin.math.MathKt.roundToInt(number.doubleValue()) + " m" : null;
                }
                if (altitude == null) {
                    altitude = "\u2014";
                }
                PhotoUtils.ValueRow("Altitude", altitude, false, null, composer, 6, 12);
                PhotoUtils.RowDivider(composer, 0);
                PhotoDetails photoDetails3 = (PhotoDetails) state.getValue();
                String heading = null;
                if (photoDetails3 != null) {
                    Double bearing = photoDetails3.bearing;
                    if (bearing != null) {
                        double bearingValue = bearing;
                        // Eight names in clockwise order, one per 45-degree step starting at
                        // north.
                        String[] compassPoints = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
                        // Worked example: a bearing of -30 normalizes to 330, and 330 / 45 = 7.33
                        // rounds to 7, giving "NW · -30°". A bearing of 350 gives 7.78, which
                        // rounds to 8, and % 8 wraps it to index 0, "N". The degree figure is the
                        // rounded raw bearing, not the normalized one.
                        double fullTurn = 360;
                        // Normalize to [0, 360) and pick the nearest of eight 45-degree sectors
                        heading = compassPoints[kotlin.math.MathKt.roundToInt((bearingValue % fullTurn + fullTurn) % fullTurn / 45.0) % 8] + " \u00b7 " + kotlin.math.MathKt.roundToInt(bearingValue) + "\u00b0";
                    }
                }
                if (heading == null) {
                    heading = "\u2014";
                }
                PhotoUtils.ValueRow("Heading", heading, false, null, composer, 6, 12);
                PhotoUtils.RowDivider(composer, 0);
                PhotoDetails photoDetails4 = (PhotoDetails) state.getValue();
                String accuracy = null;
                if (photoDetails4 != null) {
                    Number number2 = photoDetails4.accuracy;
                    // Accuracy is rounded and prefixed with a plus-minus sign, so 4.6 becomes "±5
                    // m".
                    accuracy = number2 != null ? "\u00b1" + kotlin.math.MathKt.roundToInt(number2.doubleValue()) + " m" : null;
                }
                if (accuracy == null) {
                    accuracy = "\u2014";
                }
                // Accuracy is the last row, so no RowDivider follows it.
                PhotoUtils.ValueRow("Accuracy", accuracy, false, null, composer, 6, 12);
                return unit;
            }
        }
    }
}
