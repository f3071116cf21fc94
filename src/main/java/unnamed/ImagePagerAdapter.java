/*
 * Feeds a ViewPager one CENTER_CROP ImageView per drawable id in the array, with as many pages as
 * ids, so an empty array gives no pages. A view is made when the pager asks for a page and removed
 * when the pager drops it. The view itself serves as the page's key.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One ImageView a page, each showing one of the given drawables.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    private int[] images;

    public ImagePagerAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // position is below getCount(), which is the array's length, so the index stays in range.
        image.setImageResource(images[position]);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
