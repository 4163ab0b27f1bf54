/*
 * Observes text LiveData for a TranslateFragment and writes each new value into the translation
 * result of the page currently shown in its ViewPager2. Kind 0 sets the source content and kind 1
 * the destination content, and both then refresh only that page's item.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.cydafen.mlkit.translate.TranslateFragment;
import com.cydafen.mlkit.translate.TranslateViewpagerAdapter;

public final class TranslateTextObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public TranslateTextObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                String text = (String) value;
                TranslateFragment fragment = (TranslateFragment) target;
                TranslateViewpagerAdapter adapter = fragment.getViewpagerAdapter();
                ViewPager2 viewPager = fragment.getBinding().translateViewpager;
                // The page index is read from the pager when the value arrives, so text delivered
                // after a swipe lands on the newly shown page.
                int currentItem = viewPager.getCurrentItem();
                // A missing adapter throws a NullPointerException, even when the text is null.
                if (adapter == null) {
                    throw null;
                }
                // A null value is ignored and leaves the page unchanged.
                if (text != null) {
                    adapter.getTranslateResult().get(currentItem).setSrcContent(text);
                    // notifyItemChanged rebinds only this position, for example page 2, instead of
                    // every page.
                    adapter.notifyItemChanged(currentItem);
                }
                break;
            }
            case 1: {
                String text = (String) value;
                TranslateFragment fragment = (TranslateFragment) target;
                TranslateViewpagerAdapter adapter = fragment.getViewpagerAdapter();
                ViewPager2 viewPager = fragment.getBinding().translateViewpager;
                int currentItem = viewPager.getCurrentItem();
                if (adapter == null) {
                    throw null;
                }
                if (text != null) {
                    // Same flow as kind 0, but writes the destination content.
                    adapter.getTranslateResult().get(currentItem).setDestContent(text);
                    adapter.notifyItemChanged(currentItem);
                }
                break;
            }
            default:
                throw null;
        }
    }
}
