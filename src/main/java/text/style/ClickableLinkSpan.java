/*
 * ClickableSpan that holds a LinkAction; a click only dereferences the link, throwing
 * NullPointerException if it is null.
 */
package text.style;

import android.text.style.ClickableSpan;
import android.view.View;

import app.text.model.LinkAction;

public final class ClickableLinkSpan extends ClickableSpan {
  public final LinkAction link;

  public ClickableLinkSpan(LinkAction link) {
    this.link = link;
  }

  @Override
  public final void onClick(View widget) {
    link.getClass();
  }
}
