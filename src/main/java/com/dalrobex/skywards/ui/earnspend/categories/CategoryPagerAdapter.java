/*
 * Turns a list of category models into pager pages: each position gets a new partner list fragment
 * built from the category at that position, and the tab title is that category's value. A null
 * list is replaced by an empty one, so the pager then has no pages.
 */
package com.dalrobex.skywards.ui.earnspend.categories;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalrobex.internal.data.skywards.entity.CategoryDbModel;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListFragment;

import java.util.ArrayList;
import java.util.List;

public class CategoryPagerAdapter extends FragmentPagerAdapter {
    private List<CategoryDbModel> categoryModelList = new ArrayList<>();

    public CategoryPagerAdapter(FragmentManager fragmentManager, List<CategoryDbModel> tabTitleArrayList) {
        super(fragmentManager);
        if (tabTitleArrayList != null) {
            // The caller's list is kept by reference, so count, items and titles all read from
            // that same list.
            categoryModelList = tabTitleArrayList;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return PartnerListFragment.newInstance(categoryModelList.get(position));
    }

    @Override
    public int getCount() {
        return categoryModelList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return categoryModelList.get(position).getValue();
    }
}
