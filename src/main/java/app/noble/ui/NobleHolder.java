/*
 * View holder for one noble banner card. It looks up the SVGA view, image, upgrade label and
 * growth text once, so binding does not search the layout again; each field is null if the
 * inflated layout lacks that id.
 */
package app.noble.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

import top.symimi.mycy.R;

public final class NobleHolder extends RecyclerView.ViewHolder {
    public final TextView expLevel;
    public final ImageView ivImage;
    public final SVGAImageView svgaImage;
    public final TextView upgradleLabel;

    public NobleHolder(View itemView) {
        super(itemView);
        this.svgaImage = (SVGAImageView) itemView.findViewById(R.id.image);
        this.ivImage = (ImageView) itemView.findViewById(R.id.iv_img);
        this.upgradleLabel = (TextView) itemView.findViewById(R.id.upgradleLabel);
        this.expLevel = (TextView) itemView.findViewById(R.id.expLevel);
    }
}
