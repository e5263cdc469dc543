/*
 * Pages through a list of fragments in a pager, building on UpdatableFragmentPagerAdapter. The
 * list can be swapped at any time with setFragments, which refreshes the pager.
 */
package com.drabetro.cloud.consult.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drabetro.cloud.adapters.UpdatableFragmentPagerAdapter;

import java.util.LinkedList;
import java.util.List;

public class ConsultFragmentPagerAdapter extends UpdatableFragmentPagerAdapter {

    protected List<Fragment> fragments = new LinkedList<>();
    public ConsultFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * A null argument is ignored and the old list is kept. Otherwise the caller's list object
     * itself is stored, not a copy, so later changes to it show through.
     */
    public void setFragments(List fragmentList) {
        if (fragmentList == null) {
            return;
        }
        this.fragments = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null == fragments ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
