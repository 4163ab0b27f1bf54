package app.watermask;

/** Holds the label text of a watermark component. */
public interface LabelHolder {

    interface LabelProvider {
        String getLabel();

        void setLabel(String label);
    }
}
