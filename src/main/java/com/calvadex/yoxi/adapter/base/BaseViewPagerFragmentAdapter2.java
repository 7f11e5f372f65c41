/*
 * Backs a ViewPager2 with a caller-owned fragment list: the page count is the list size, and each
 * position returns the fragment stored there.
 */
package com.calvadex.yoxi.adapter.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class BaseViewPagerFragmentAdapter2 extends FragmentStateAdapter {
    private List<Fragment> lists;

    public BaseViewPagerFragmentAdapter2(@NonNull FragmentActivity fragmentActivity, List<Fragment> list) {
        super(fragmentActivity);
        // The list is kept by reference, not copied, so later edits to it change the pages.
        this.lists = list;
    }

    public BaseViewPagerFragmentAdapter2(@NonNull Fragment fragment, List<Fragment> list) {
        super(fragment);
        this.lists = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return lists.get(position);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
