/*
 * Contract for a ViewPager page-change listener that can attach to a pager, optionally at a start
 * position, select items, refresh itself and take a further page-change listener.
 */
package kr.co.prinovo.common.widget.viewpager;

import androidx.viewpager.widget.ViewPager;

public interface ViewPagerController extends ViewPager.OnPageChangeListener {
    void setCurrentItem(int item);
    void setViewPager(final ViewPager viewPager, final int position);
    void setViewPager(final ViewPager viewPager);
    void notifyDataSetChanged();
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    @Override
    void onPageScrollStateChanged(int state);

    @Override
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    void onPageSelected(int position);
}
