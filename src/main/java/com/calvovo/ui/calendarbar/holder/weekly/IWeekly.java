/*
 * Contract for a weekly calendar bar addressed by page position: implementations give the year
 * range and default position, convert between positions and Calendar values, create and release
 * page views by position and rebuild their week list for a new year range through initLenght.
 */
package com.calvovo.ui.calendarbar.holder.weekly;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calvovo.ui.calendarbar.ICalendarBar;

import java.util.Calendar;

import org.joda.time.DateTime;

public interface IWeekly<T extends IWeeklyListener> extends ICalendarBar<T> {
      int getStartYear();

      int getEndYear();

      int getDefaultPosition();

      void setCurrentItem(int position, boolean isSmoothScroll);

      void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener);

      int getPositionByCalendar(Calendar calendar);

      Calendar getCurrentEndCalendar(int position);

      void destroyItem(int position);

      View instantiateItem(int position);

      Calendar getWeekStartCalendar(int position);
      Calendar getWeekEndCalendar(int position);

      int getCurrentWeek(DateTime time);

      Calendar getPositionCalendar(int position);

      int getCounts();
      void initLenght(int minYear, int maxYear);

}
