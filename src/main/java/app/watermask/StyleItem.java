package app.watermask;

/**
 * One cell of the watermark panel's style grid: its icon, the style's key ("watermark_custom", "watermark_none")
 * and whether it is the selected style. titleRes/previewRes are -1 and value "0" for the panel's styles.
 */
public class StyleItem {
    public int titleRes;
    public int previewRes;
    public int iconRes;
    public String key;
    public String value;
    public boolean selected;
    public StyleExtra extra;

    public StyleItem(int titleRes, int previewRes, int iconRes, String key, String value, boolean selected, StyleExtra extra) {
        this.titleRes = titleRes;
        this.previewRes = previewRes;
        this.iconRes = iconRes;
        this.key = key;
        this.value = value;
        this.selected = selected;
        this.extra = extra;
    }
}
