/*
 * Turns an assigned array of MenuInfo entries into always-shown action bar items, each drawn as a
 * custom action view: an ImageView when the entry has an icon resource, otherwise a coloured
 * TextView with the translated title. Clicks on those views reach the attached MenuToolCallback
 * through one shared OnActionItemClickListener, which reads the MenuItem from the view's tag.
 * attach must come before prepare, because views built earlier keep the null listener. assign
 * replaces the array that prepare and displayingItems both read.
 */
package com.dalrobex.booking.webview.shared.menutool;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.common.color.ColorProvider;
import com.dalrobex.presentation.globalnavigation.MenuInfo;
import com.dalrobex.userinterface.R;

import org.apache.commons.lang3.StringUtils;

public class MenuToolImpl implements MenuTool {
    private final Context context;
    private final ColorProvider colorProvider;
    /**
     * Starts empty so prepare adds nothing before assign; assign keeps the caller's array
     * reference rather than a copy.
     */
    MenuInfo[] menusXml = new MenuInfo[0];
    OnActionItemClickListener onClickListener;
    /**
     * Returning true marks every long press as handled, so nothing else reacts to it.
     */
    final View.OnLongClickListener dummyLongClickListener = v -> true;
    private final TranslationContentProvider translationContentProvider;

    public MenuToolImpl(Context context, TranslationContentProvider translationContentProvider, ColorProvider colorProvider) {
        this.translationContentProvider = translationContentProvider;
        this.context = context;
        this.colorProvider = colorProvider;
    }

    @Override
    public void attach(MenuToolCallback callback) {
        onClickListener = new OnActionItemClickListener(callback);
    }

    @Override
    public void prepare(final Menu homeMenu) {
        for (int i = 0; i < menusXml.length; i++) {
            final MenuInfo xml = menusXml[i];
            final String tridionTitle = xml.getTridionTitle();
            // Entries without a title key get "", which makes the text-only path skip building a
            // view.
            final String title = tridionTitle != null ? translationContentProvider.getString(tridionTitle) : "";
            // The array index is used as the order, so items appear in array order under each
            // entry's own id.
            final MenuItem menuitem = homeMenu.add(0, xml.getId(), i, title);
            menuitem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            int icon = xml.getIcon();
            // An icon of 0 means no drawable, so the translated title is shown as text instead.
            if (icon == 0)
                setupMenuItemTextOnly(menuitem, title);
            else
                setupMenuItemWithIcon(menuitem, icon);
        }
    }

    private void setupMenuItemWithIcon(MenuItem menuitem, int icon) {
        final ImageView imageView = new ImageView(context);
        imageView.setImageResource(icon);
        int padding = getDimensionPixelOffset(R.dimen.dp16);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setTag(menuitem);
        imageView.setOnClickListener(onClickListener);
        imageView.setOnLongClickListener(dummyLongClickListener);
        menuitem.setActionView(imageView);
    }

    private int getDimensionPixelOffset(int value) {
        final Resources res = context.getResources();
        // Without resources the icon gets no padding rather than failing.
        if (res == null)
            return 0;
        return res.getDimensionPixelOffset(value);
    }

    boolean setupMenuItemTextOnly(MenuItem menuitem, String title) {
        // Returns false and leaves the item with its default rendering when there is no title or
        // no resources.
        if (menuitem == null || StringUtils.isEmpty(title))
            return false;
        final Resources res = context.getResources();
        if (res == null)
            return false;
        int padding = res.getDimensionPixelSize(R.dimen.dp10);
        TextView textView = new TextView(context);
        textView.setText(title);
        textView.setTextColor(colorProvider.getColor(R.color.emirates_red_color));
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The tag carries the item back to OnActionItemClickListener, which forwards it to the
        // callback.
        textView.setTag(menuitem);
        textView.setOnClickListener(onClickListener);
        textView.setOnLongClickListener(dummyLongClickListener);
        menuitem.setActionView(textView);
        return true;
    }

    @Override
    public void assign(MenuInfo... menu) {
        menusXml = menu;
    }

    @Override
    public MenuInfo[] displayingItems() {
        return menusXml;
    }

}
