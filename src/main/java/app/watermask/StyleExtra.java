package app.watermask;

/**
 * What a watermark style adds to the panel's own settings. The panel's two styles (custom text, none) add nothing:
 * the text, size, colour and tiling come from the panel's seek bars and buttons.
 */
public class StyleExtra {
}
