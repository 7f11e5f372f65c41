/*
 * Serves a caller-supplied list of fragments as ViewPager pages, with optional tab titles taken
 * from a parallel list. Both lists are kept by reference, so the caller changes pages by editing
 * them and calling notifyDataSetChanged. Each page then reports POSITION_NONE and is rebuilt.
 */
package com.calvadex.yoxi.adapter.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseViewPagerFragmentAdapter<T extends Fragment> extends FragmentStatePagerAdapter {
    private List<T> lists;
    private List<CharSequence> titles;

    public BaseViewPagerFragmentAdapter(FragmentManager fragmentManager, List<T> list) {
        // Only the visible page is resumed; off-screen pages go no further than started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        lists = list;
    }

    public BaseViewPagerFragmentAdapter(FragmentManager fragmentManager, List<T> list, List<CharSequence> titles) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        lists = list;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        return lists.get(i);
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles != null ? titles.get(position) : "";
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
