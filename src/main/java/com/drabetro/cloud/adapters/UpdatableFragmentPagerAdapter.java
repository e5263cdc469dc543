/*
 * Places fragments supplied by a subclass into the pager's container through one FragmentManager,
 * batching each update pass into a single transaction. instantiateItem and destroyItem queue add,
 * attach, remove or detach on the shared transaction. finishUpdate commits it at once and clears
 * it, so the next pass starts a new one. getItemPosition finds a fragment by identity among the
 * current items, which is how notifyDataSetChanged moves or drops pages.
 */
package com.drabetro.cloud.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

/**
 * A fragment pager adapter whose pages follow its items: after notifyDataSetChanged a fragment
 * still among the items keeps or changes its page, and one no longer among them is removed. Pages
 * scrolled out of reach are detached and keep their state.
 */
public abstract class UpdatableFragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;
    /**
     * The open transaction of the current update pass, null between passes.
     */
    private FragmentTransaction transaction;

    public UpdatableFragmentPagerAdapter(@NonNull FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /**
     * getItemPosition compares by reference, so returning a new instance for the same page makes
     * the old one count as gone.
     */
    public abstract Fragment getItem(int position);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        // A fragment added earlier was detached when it left range, so it is reattached with its
        // state; any other fragment is added to the container.
        if (fragment.isAdded()) {
            currentTransaction().attach(fragment);
        } else {
            currentTransaction().add(container.getId(), fragment);
        }
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // A fragment no longer among the items is removed; one still present is only detached,
        // keeping its state for when it scrolls back.
        if (getItemPosition(object) == POSITION_NONE) {
            currentTransaction().remove((Fragment) object);
        } else {
            currentTransaction().detach((Fragment) object);
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (transaction != null) {
            // Committed now so the fragments' views exist right after the pass; allowing state
            // loss keeps a pass after the state is saved from throwing.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A linear scan that calls getItem for each position. Example: items [A, B, C] become [B,
        // C]; B gets 0, C gets 1, and A gets POSITION_NONE, so destroyItem removes it.
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i) == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    private FragmentTransaction currentTransaction() {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        return transaction;
    }
}
