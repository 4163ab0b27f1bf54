/*
 * Holds a crop quadrilateral as four corner points plus four edge midpoints derived from them,
 * together with the edit settings applied with it. Corners go in and out as an eight-float array
 * in LT, RT, LB, RB order, and each setPoints call recomputes the midpoints. Only corners are
 * parcelled, so the parcel constructor rebuilds the midpoints the same way. toCutKey folds
 * corners, picture size, rotation, filter and the three adjustment values into one string.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.dataex;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import com.cydafen.scan.core.Scanner;

import java.util.Arrays;

/**
 * The crop state of a picture: the four corners (in a picture of fullPointWidth x fullPointHeight),
 * the corners first detected (backup, to undo "select all"), rotation, filter and the fine adjustments,
 * and the paths of the edited picture. Stored as JSON in a file's extra data and passed in parcels.
 */
public class CutShapeEx implements Parcelable {
    /**
     * The point objects are created once and their fields changed in place, never replaced, so
     * each object stays usable as a handle identity, as RectangleCutView.moveHandle relies on.
     */
    public CutPointEx pLT = new CutPointEx();
    public CutPointEx pRT = new CutPointEx();
    public CutPointEx pLB = new CutPointEx();
    public CutPointEx pRB = new CutPointEx();
    // middle of each edge, moved with the corners
    public CutPointEx pTC = new CutPointEx();
    public CutPointEx pBC = new CutPointEx();
    public CutPointEx pLC = new CutPointEx();
    public CutPointEx pRC = new CutPointEx();

    /**
     * Zero until a size is given through setPoints or the size constructor; hasValue needs both
     * sides above zero.
     */
    private int fullPointWidth;
    private int fullPointHeight;
    /**
     * Null until set; hasBackUpPoint tests exactly this, and the array is stored and returned as
     * is, not copied.
     */
    private float[] backUpPoints;
    private boolean quadrangle = true;
    private int rotation;
    private Scanner.FilterType filterType = Scanner.FilterType.FILTER_ENHANCE_COLOR;
    private float contrast = 0.5f;
    private float luminance = 0.5f;
    private float refined = 0.0f;
    private boolean adjustChanged;
    private String editPath = "";
    private String editThumbnailPath = "";

    public CutShapeEx() {
    }

    /** A shape covering the whole picture of the given size. */
    public CutShapeEx(int width, int height) {
        // For 100 by 200 the corners become (0,0), (100,0), (0,200), (100,200) and the midpoints
        // (50,0), (50,200), (0,100), (100,100).
        setPoints(new float[]{0, 0, width, 0, 0, height, width, height}, width, height);
    }

    /** @param points LT, RT, LB, RB as x,y pairs, in a picture of width x height */
    public void setPoints(float[] points, int width, int height) {
        // The size is stored before the points are checked, so a rejected array still changes
        // fullPointWidth and fullPointHeight.
        fullPointWidth = width;
        fullPointHeight = height;
        setPoints(points);
    }

    public void setPoints(float[] points) {
        // A null or short array leaves corners and midpoints as they were; entries past the eighth
        // are ignored.
        if (points == null || points.length < 8) {
            return;
        }
        pLT.x = points[0];
        pLT.y = points[1];
        pRT.x = points[2];
        pRT.y = points[3];
        pLB.x = points[4];
        pLB.y = points[5];
        pRB.x = points[6];
        pRB.y = points[7];
        updateCenterPoint();
    }

    public float[] getPoints() {
        return toPoints();
    }

    /** The corners as LT, RT, LB, RB x,y pairs (a new array). */
    public float[] toPoints() {
        return new float[]{pLT.x, pLT.y, pRT.x, pRT.y, pLB.x, pLB.y, pRB.x, pRB.y};
    }

    /**
     * Code that changes a corner directly has to call this afterwards, or the midpoint handles
     * stay at their old places.
     */
    public void updateCenterPoint() {
        setMiddle(pTC, pLT, pRT);
        setMiddle(pBC, pLB, pRB);
        setMiddle(pLC, pLT, pLB);
        setMiddle(pRC, pRT, pRB);
    }

    private static void setMiddle(CutPointEx dst, CutPointEx a, CutPointEx b) {
        dst.x = (a.x + b.x) / 2f;
        dst.y = (a.y + b.y) / 2f;
    }

    /** The bounding box of the corners. */
    public RectF getAnimClipRect() {
        // Left takes the smaller x of the left corners, top the smaller y of the top corners,
        // right and bottom the larger values: LT (10,5), RT (90,8), LB (12,70), RB (88,75) give
        // (10, 5, 90, 75).
        return new RectF(Math.min(pLT.x, pLB.x), Math.min(pLT.y, pRT.y),
                Math.max(pRT.x, pRB.x), Math.max(pLB.y, pRB.y));
    }

    public boolean hasValue() {
        return fullPointWidth > 0 && fullPointHeight > 0;
    }

    public boolean hasBackUpPoint() {
        return backUpPoints != null;
    }

    public float[] getBackUpPoints() {
        return backUpPoints;
    }

    public void setBackUpPoints(float[] backUpPoints) {
        this.backUpPoints = backUpPoints;
    }

    /** A key of everything that changes the edited picture. */
    public String toCutKey() {
        // For the full 100 by 200 shape with rotation 0 the key starts "[0.0, 0.0, 100.0, 0.0,
        // 0.0, 200.0, 100.0, 200.0]_100x200_0_"; quadrangle, adjustChanged, the backup points and
        // the paths leave it unchanged.
        return Arrays.toString(toPoints()) + "_" + fullPointWidth + "x" + fullPointHeight + "_" + rotation
                + "_" + filterType + "_" + contrast + "_" + luminance + "_" + refined;
    }

    public int getFullPointWidth() {
        return fullPointWidth;
    }

    public int getFullPointHeight() {
        return fullPointHeight;
    }

    public boolean getQuadrangle() {
        return quadrangle;
    }

    public void setQuadrangle(boolean quadrangle) {
        this.quadrangle = quadrangle;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public Scanner.FilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(Scanner.FilterType filterType) {
        this.filterType = filterType;
    }

    public float getContrast() {
        return contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public float getLuminance() {
        return luminance;
    }

    public void setLuminance(float luminance) {
        this.luminance = luminance;
    }

    public float getRefined() {
        return refined;
    }

    public void setRefined(float refined) {
        this.refined = refined;
    }

    public boolean getAdjustChanged() {
        return adjustChanged;
    }

    public void setAdjustChanged(boolean adjustChanged) {
        this.adjustChanged = adjustChanged;
    }

    public String getEditPath() {
        return editPath;
    }

    public void setEditPath(String editPath) {
        this.editPath = editPath;
    }

    public String getEditThumbnailPath() {
        return editThumbnailPath;
    }

    public void setEditThumbnailPath(String editThumbnailPath) {
        this.editThumbnailPath = editThumbnailPath;
    }

    protected CutShapeEx(Parcel in) {
        // Reads follow writeToParcel's order field by field; a null backup array is written with
        // length -1, and createFloatArray turns that back into null.
        fullPointWidth = in.readInt();
        fullPointHeight = in.readInt();
        setPoints(in.createFloatArray());
        backUpPoints = in.createFloatArray();
        quadrangle = in.readInt() != 0;
        rotation = in.readInt();
        // The filter travels by enum name, so valueOf fails if the name is not a constant of
        // Scanner.FilterType.
        filterType = Scanner.FilterType.valueOf(in.readString());
        contrast = in.readFloat();
        luminance = in.readFloat();
        refined = in.readFloat();
        adjustChanged = in.readInt() != 0;
        editPath = in.readString();
        editThumbnailPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fullPointWidth);
        dest.writeInt(fullPointHeight);
        dest.writeFloatArray(toPoints());
        dest.writeFloatArray(backUpPoints);
        dest.writeInt(quadrangle ? 1 : 0);
        dest.writeInt(rotation);
        dest.writeString(filterType.name());
        dest.writeFloat(contrast);
        dest.writeFloat(luminance);
        dest.writeFloat(refined);
        dest.writeInt(adjustChanged ? 1 : 0);
        dest.writeString(editPath);
        dest.writeString(editThumbnailPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CutShapeEx> CREATOR = new Creator<CutShapeEx>() {
        @Override
        public CutShapeEx createFromParcel(Parcel in) {
            return new CutShapeEx(in);
        }

        @Override
        public CutShapeEx[] newArray(int size) {
            return new CutShapeEx[size];
        }
    };
}
