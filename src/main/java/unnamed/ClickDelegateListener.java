/*
 * Forwards a view click to the callback held by a ConsumerHolder target, with the int id choosing
 * the branch. Ids 0 and 1 run the same steps, and a null holder or a null consumer makes the click
 * a no-op.
 */
package unnamed;

import android.view.View;

import app.ui.binding.consumer.ClickCallback;
import app.ui.binding.consumer.ConsumerHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDelegateListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ClickDelegateListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any id other than 0 or 1 reaches throw null, which raises a NullPointerException.
        int type = this.id;
        if (type == 0) {
            ConsumerHolder consumerHolder = (ConsumerHolder) this.target;
            if (consumerHolder != null) {
                Intrinsics.checkExpressionValueIsNotNull(view, "it");
                // The consumer is read at click time rather than at construction, so a callback
                // set on the holder later still receives the click.
                ClickCallback<View> clickCallback = consumerHolder.getConsumer();
                if (clickCallback != null) {
                    clickCallback.call(view);
                }
            }
        } else if (type == 1) {
            ConsumerHolder holder = (ConsumerHolder) this.target;
            if (holder != null) {
                Intrinsics.checkExpressionValueIsNotNull(view, "it");
                ClickCallback<View> callback = holder.getConsumer();
                if (callback != null) {
                    callback.call(view);
                }
            }
        } else {
            throw null;
        }
    }
}
