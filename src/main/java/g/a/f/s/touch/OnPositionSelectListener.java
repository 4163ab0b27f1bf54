package g.a.f.s.touch;

public interface OnPositionSelectListener {

    /**
     * Gets the selected position, counted as the caller counts it.
     */
    void onPositionSelected(int position);

}
