/*
 * Adapts a list of items of type T to list rows by pairing view ids with field names by index.
 * Each row is inflated once and its child views are cached in a View[] tag. On every bind, the
 * field named by columnName[i] is read from the item and pushed into the view with id
 * resoureId[i]. Views whose index has no column name only receive a click listener, which passes
 * the clicked view, position and item to an IOnEventListenerCallBack. Images can be handed to an
 * IAdapterLoadNetWorkImgCallBack for loading, and an optional ViewBinder gets a final pass over
 * each bound child.
 */
package com.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.view.UINetImageView;

import java.util.ArrayList;
import java.util.List;

public class ListPowerAdapter<T> extends BaseAdapter {
    /**
     * Backing list for every count, item lookup and bind; the mutators change it directly and
     * notify only when asked to.
     */
    private List<T> mData = new ArrayList<T>();
    private int mResource;
    private int mDropDownResource;
    public static String IS_SELECTED = "is_selected";
    public static String IS_CECKED = "is_checked";
    private LayoutInflater mInflater;
    /**
     * View ids to look up in each row; index i pairs with columnName[i], and ids past the end of
     * columnName are click-only targets.
     */
    private int[] resoureId;
    private String[] columnName;
    private ViewBinder mViewBinder;
    private Context context;
    private IOnEventListenerCallBack onEventListenerCallBack;
    private IAdapterLoadNetWorkImgCallBack adapterLoadNetWorkImgCallBack;
    /**
     * Set through setHasBindClick and read during binding, so a change takes effect on the next
     * bind.
     */
    private boolean hasClick = false;

    /**
     * Both the row and drop-down layouts start as res until setDropDownViewResource changes the
     * latter.
     */
    public ListPowerAdapter(Context ctx, int res, int[] resId, Class<?> cla, String[] columnName) {
        mDropDownResource = res;
        mResource = res;
        resoureId = resId;
        mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.columnName = columnName;
        context = ctx;
    }

    public void clearList(boolean isRefreshData) {
        if (mData != null)
            mData.clear();
        if (isRefreshData)
            notifyDataSetChanged();
    }

    /**
     * Null or empty collections are ignored entirely, so no notification is sent for them even
     * when isRefresh is true.
     */
    public void addAll(List<T> alCollection, boolean isRefresh) {
        if (alCollection != null && alCollection.size() > 0) {
            mData.addAll(alCollection);
            if (isRefresh)
                notifyDataSetChanged();
        }
    }

    public void add(T item, boolean isRefresh) {
        if (item != null) {
            mData.add(item);
            if (isRefresh)
                notifyDataSetChanged();
        }
    }

    /**
     * Inserts with List.add semantics, so a position outside 0..size throws
     * IndexOutOfBoundsException before any notify.
     */
    public void add(T item, int position, boolean isRefresh) {
        if (item != null) {
            mData.add(position, item);
            if (isRefresh)
                notifyDataSetChanged();
        }
    }

    /**
     * Returns the backing list itself, so edits made through it show up only after
     * notifyDataSetChanged is called.
     */
    public List<T> getAllList() {
        return mData;
    }

    /**
     * Unlike clearList, this never notifies; the caller must call notifyDataSetChanged before the
     * list view reads the count again.
     */
    public void clear() {
        mData.clear();
    }

    public void updateData(String ischecked, int res, int position) {

    }

    public int getCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * Ids are just positions, so they shift whenever items are inserted or removed.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, mResource);
    }

    /**
     * Builds the holder only when a row is freshly inflated; a recycled convertView is expected to
     * carry the View[] tag set here by an earlier call.
     */
    private View createViewFromResource(int position, View convertView,
                                        ViewGroup parent, int resource) {
        View v;
        if (convertView == null) {
            v = mInflater.inflate(resource, parent, false);
            final int[] to = resoureId;

            final int count = to.length;
            final View[] holder = new View[count];

            // findViewById returns null for an id missing from the layout, and bindView skips
            // those null entries.
            for (int i = 0; i < count; i++) {
                holder[i] = v.findViewById(to[i]);
            }
            v.setTag(holder);
        } else {
            v = convertView;
        }
        bindView(position, v);
        return v;
    }

    public void setDropDownViewResource(int resource) {
        mDropDownResource = resource;
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, mDropDownResource);
    }

    /**
     * Walks the cached children in id order. For example, resoureId {title, icon, more} with
     * columnName {"name", "photo"} binds field name to the title view and photo to the icon view.
     * When hasClick is true, the more view gets only a click listener.
     */
    private void bindView(int position, View view) {
        final T item = mData.get(position);
        // A null item returns before any child is touched, so the row keeps whatever it showed
        // from its last bind.
        if (item == null) {
            return;
        }
        final View[] holder = (View[]) view.getTag();
        final int count = resoureId.length;

        for (int i = 0; i < count; i++) {
            final View v = holder[i];
            if (v != null) {
                // views beyond the named columns only get the click listener
                if (i > columnName.length - 1) {
                    if (hasClick)
                        setClickListener(v, position, item);
                } else {
                    Object data = null;
                    try {
                        // Any exception from the field lookup is swallowed, leaving data null so
                        // the view is bound with an empty string.
                        data = ClassUtils.getFieldVal(columnName[i], item);
                    } catch (Exception e) {

                    }
                    String text = data == null ? "" : data.toString();
                    if (text == null) {
                        text = "";
                    }
                    // Checkable is tested before TextView, so a Checkable TextView such as
                    // CheckBox gets setChecked rather than setText and needs a Boolean field.
                    if (v instanceof Checkable) {
                        if (data instanceof Boolean) {
                            ((Checkable) v).setChecked((Boolean) data);
                        } else {
                            throw new IllegalStateException(v.getClass().getName()
                                    + " should be bound to a Boolean, not a " + data.getClass());
                        }
                    } else if (v instanceof TextView) {
                        setViewText((TextView) v, text);
                    } else if (v instanceof ImageView) {
                        // A network image view goes to the load callback when one is set;
                        // otherwise it receives the text as a URL directly, whatever type the
                        // field had.
                        if (v instanceof UINetImageView) {
                            UINetImageView netImageView = (UINetImageView) v;
                            if (adapterLoadNetWorkImgCallBack != null) {
                                adapterLoadNetWorkImgCallBack.loadImgCallBack(text, netImageView, position);
                            } else {
                                netImageView.setLoadImageUrl(text);
                            }
                        } else {
                            if (data instanceof Integer) {
                                setViewImage((ImageView) v, ((Integer) data).intValue(), null);
                            } else if (data instanceof Drawable) {
                                setViewImage((ImageView) v, 0, (Drawable) data);
                            } else if (text.startsWith("http://") || text.endsWith("png")
                                    || text.endsWith("jpg") || text.endsWith("gif")) {
                                ImageView imageView = (ImageView) v;
                                if (adapterLoadNetWorkImgCallBack != null) {
                                    adapterLoadNetWorkImgCallBack.loadImgCallBack(text, imageView, position);
                                }
                            } else {
                                // Remaining non-empty text goes through the string overload, which
                                // tries it as a resource id before treating it as a URI.
                                if (!TextUtils.isEmpty(text))
                                    setViewImage((ImageView) v, text);
                            }
                        }
                    } else if (v instanceof LinearLayout || v instanceof RelativeLayout) {
                        // layout containers are left unbound
                    } else {
                        // Any other view type is a configuration error and fails the bind
                        // immediately.
                        throw new IllegalStateException(v.getClass().getName() + " is not a "
                                + " view that can be bounds by this SimpleAdapter");
                    }
                }
                // Runs after the default binding for every non-null child, including click-only
                // ones, so the binder can override what was set above.
                if (mViewBinder != null) {
                    mViewBinder.binderViewValue(view, v, position);
                }
            }
        }
    }

    public ViewBinder getViewBinder() {
        return mViewBinder;
    }

    public void setViewBinder(ViewBinder viewBinder) {
        mViewBinder = viewBinder;
    }

    /**
     * Hook for custom binding; it gets the whole row, the child being bound and that row's
     * position.
     */
    public static interface ViewBinder {
        void binderViewValue(View view, View child, int position);
    }

    /**
     * Receives the image text, the target view and the row position; for these cases the adapter
     * does no loading itself.
     */
    public static interface IAdapterLoadNetWorkImgCallBack {
        void loadImgCallBack(String url, ImageView netImageView, int position);
    }

    public static interface IOnEventListenerCallBack {
        void onClickListener(View v, int position, Object item);
    }

    /**
     * A non-null drawable wins; otherwise value is used as a resource id.
     */
    public void setViewImage(ImageView v, int value, Drawable drawable) {
        if (drawable != null) {
            v.setImageDrawable(drawable);
        } else {
            v.setImageResource(value);
        }
    }

    public void setViewImage(ImageView v, String value) {
        try {
            v.setImageResource(Integer.parseInt(value));
        } catch (NumberFormatException nfe) {
            v.setImageURI(Uri.parse(value));
        }
    }

    public void setViewText(TextView v, String text) {
        v.setText(text);
    }

    /**
     * Position and item are captured at bind time; since each bind replaces the listener, a
     * recycled view reports its current row. The callback field is read at click time, so it can
     * be set after binding.
     */
    private void setClickListener(final View view, final int position, final Object dataItem) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventListenerCallBack != null) {
                    onEventListenerCallBack.onClickListener(v, position, dataItem);
                }
            }
        });
    }

    public void setOnEventListenerCallBack(IOnEventListenerCallBack onEventListenerCallBack) {
        this.onEventListenerCallBack = onEventListenerCallBack;
    }

    public void setAdapterLoadNetWorkImgCallBack(IAdapterLoadNetWorkImgCallBack adapterLoadNetWorkImgCallBack) {
        this.adapterLoadNetWorkImgCallBack = adapterLoadNetWorkImgCallBack;
    }

    public void setHasBindClick(boolean hasClick) {
        this.hasClick = hasClick;
    }
}
