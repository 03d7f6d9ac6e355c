/*
 * Effect body that asks for missing permissions. It first checks one permission state and calls
 * its c() when GeoStampKt.isGranted rejects it. Then, if the group's Boolean d value is false, it
 * passes the names from every group member to the group's launcher. The body has no suspension
 * point, so invoke runs it to completion synchronously and always returns Unit.
 */
package app.camera;

import java.util.ArrayList;

import app.geocam.ui.GeoStampKt;

public final class PermissionRequestEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final t2.c_2 $permissionGroup;
    public final t2.f_2 $permissionState;

    public PermissionRequestEffect(t2.f_2 permissionState, t2.c_2 permissionGroup, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$permissionState = permissionState;
        this.$permissionGroup = permissionGroup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs its body immediately.
        PermissionRequestEffect effect = (PermissionRequestEffect) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PermissionRequestEffect(this.$permissionState, this.$permissionGroup, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        t2.f_2 permissionState = this.$permissionState;
        if (!GeoStampKt.isGranted(permissionState.b())) {
            permissionState.c();
        }
        t2.c_2 permissionGroup = this.$permissionGroup;
        // The group step does not depend on the single-permission step above, so both can fire in
        // one run.
        boolean allGranted = (Boolean) permissionGroup.d.getValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (!allGranted) {
            T0.w_2 launcher = permissionGroup.e;
            kotlin.Unit launched;
            if (launcher != null) {
                Iterable permissions = permissionGroup.b;
                // The list is presized from the member count, or 10 when the iterable is not a
                // collection, and each member's a_3 string is copied into the String array passed
                // to launcher.r.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(permissions, 10));
                for (t2.f_2 permission : (Iterable<t2.f_2>) permissions) {
                    arrayList.add(permission.a_3);
                }
                launcher.r(arrayList.toArray(new String[0]));
                launched = unit;
            } else {
                launched = null;
            }
            // A null launcher is an error only when a request is needed; when the group reads as
            // granted, it is never read.
            if (launched == null) {
                throw new IllegalStateException("ActivityResultLauncher cannot be null");
            }
        }
        return unit;
    }
}
