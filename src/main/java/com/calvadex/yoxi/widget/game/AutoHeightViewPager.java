/*
 * A ViewPager whose height follows the page currently shown unless the parent fixes the height.
 * onMeasure lets ViewPager work out the width, re-measures the child at getCurrentItem with the
 * incoming specs, and has measureHeight choose the final height from the spec mode. The
 * page-change listener requests layout on each selection, so the height is recomputed for the
 * newly selected page.
 */
package com.calvadex.yoxi.widget.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AutoHeightViewPager extends ViewPager {
    public AutoHeightViewPager(Context context, AttributeSet attr) {
        super(context, attr);

        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //重新触发onMeasure
                requestLayout();
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The current item is used as a child index. When no child exists at that index, the
        // height comes from the spec alone.
        View firstChild = getChildAt(getCurrentItem());
        if (firstChild != null) {//ViewPager的宽出来了，高没出来
            // The child is measured with the pager's own height spec so its measured height is
            // ready for measureHeight.
            firstChild.measure(widthMeasureSpec, heightMeasureSpec);
        }
        //需要一个int类型的高度值
        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, firstChild));
    }
    /**
     * @param spec         onMeasure的heightMeasureSpec
     * @param firstChild   当前页对应的子View
     */
    private int measureHeight(int spec, View firstChild) {
        //最终算出来的高度,模拟EXACTLY和AT_MOST模式  AT_MOST: 内容多高，最终view的高就多高
        int height = 0;
        int specMode = MeasureSpec.getMode(spec);//得到spec的测量模式
        int specSize = MeasureSpec.getSize(spec);//得到spec的测量大小
        //分开EXACTLY和AT_MOST模式
        if (specMode == MeasureSpec.EXACTLY) {//确切的高度
            // In EXACTLY mode the spec size wins regardless of the child.
            height = specSize;
        } else {
            //高度是由content决定的
            if (firstChild != null) {//在onMeasure中，调用了child的measure，有了自己的高度，才能在onMeasure方法中拿到自己的高。
                // With no child, the height stays 0.
                height = firstChild.getMeasuredHeight();
            }
            if (specMode == MeasureSpec.AT_MOST) {//最多
                // For example, a child of 600 under AT_MOST 400 yields 400. Under UNSPECIFIED the
                // child's 600 is used unclamped.
                height = Math.min(height, specSize);// 取内容高度与spec大小中的较小值
            }
        }
        return height;
    }
}
