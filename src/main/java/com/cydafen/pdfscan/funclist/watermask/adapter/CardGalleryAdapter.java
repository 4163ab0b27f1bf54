/*
 * Shows each page image in a fixed-size card of a RecyclerView, with a watermark canvas laid over
 * the image. The first onCreateViewHolder sizes every card from the parent's size. The ViewHolder
 * constructor then sets the image and canvas heights from imageWidth, so that calculation must
 * come first. Binding loads the page file, forwards location taps from the image to
 * locationListener, and draws or clears the shared watermarkData on the canvas.
 */
package com.cydafen.pdfscan.funclist.watermask.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.imgloader.ScaleType;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.common.PaperModel;
import com.cydafen.pdfscan.funclist.watermask.DocScanLocationImageView;
import com.cydafen.pdfscan.funclist.watermask.SuperCanvas;
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData;
import com.cydafen.pdfscan.funclist.watermask.gallery.GalleryItemDecoration;
import com.cydafen.pdfscan.funclist.watermask.photoview.PhotoView;

import app.imageload.ImageLoader;
import app.watermask.page.PageItem;
import app.kit.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CardGalleryAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<PageItem> items;
    public WatermarkData watermarkData;
    public CardGalleryAdapter.OnLocationClickListener locationListener;

    public int itemWidth;
    public int imageWidth;
    public int itemHeight;

    public CardGalleryAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setData(List<PageItem> data) {
        // Copies the list, so later changes to the caller's list have no effect until setData is
        // called again.
        this.items = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CardGalleryAdapter.ViewHolder cardHolder = (CardGalleryAdapter.ViewHolder) holder;

        PageItem item = items.get(position);
        // A null item loads no image but still gets the tap listener and the watermark step.
        if (item != null) {
            Uri uri = Uri.fromFile(new File(item.path));
            ImageLoader.INSTANCE.loadImage(uri, cardHolder.imageView, ScaleType.NONE);
        }

        // The listener captures the position at bind time, and taps are dropped while
        // locationListener is null.
        cardHolder.imageView.setOnClickLocationListener(location -> {
            if (locationListener != null && cardHolder.imageView != null) {
                locationListener.onLocationClick(cardHolder.imageView, position, location);
            }
        });

        // With no watermark data the canvas is cleared, so a recycled card does not keep an
        // earlier watermark.
        if (watermarkData == null) {
            FileUtil.clearWatermark(cardHolder.watermarkCanvas);
        } else {
            cardHolder.watermarkCanvas.setScale(1.0f);
            cardHolder.watermarkCanvas.setWatermarkData(watermarkData);
            FileUtil.applyWatermark(context, cardHolder.watermarkCanvas, itemWidth, imageWidth, 1.0f, watermarkData);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_gallery_item, parent, false);

        // Computed once from the first parent and reused for every later card. The width leaves
        // room for two edge paddings and two item spacings, and imageWidth scales that width by
        // the A4 height-to-width ratio from PaperModel.
        if (itemWidth == 0) {
            itemWidth = parent.getWidth() - GalleryItemDecoration.edgePadding * 2 - GalleryItemDecoration.itemSpacing * 2;
            itemHeight = parent.getHeight();
            imageWidth = (int) (itemWidth * (PaperModel.D300.INSTANCE.getA4().getHeight() * 1.0 / PaperModel.D300.INSTANCE.getA4().getWidth()));
        }
        view.getLayoutParams().width = itemWidth;//这里是图片显示框的真实宽度
        view.getLayoutParams().height = itemHeight;


        return new CardGalleryAdapter.ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public final DocScanLocationImageView imageView;
        public final SuperCanvas watermarkCanvas;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);
            watermarkCanvas = itemView.findViewById(R.id.watermask_canvas);

            // imageWidth is used as a height here, so the image and the canvas both get the
            // A4-proportioned height.
            imageView.getLayoutParams().height = imageWidth;
            watermarkCanvas.getLayoutParams().height = imageWidth;
        }
    }


    /**
     * Receives the tapped image view, the adapter position captured at bind time, and the tapped
     * location.
     */
    public interface OnLocationClickListener {
        void onLocationClick(View view, int position, PhotoView.Location location);
    }
}
