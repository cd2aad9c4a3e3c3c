/*
 * Parses and formats java.util.Date values with SimpleDateFormat patterns, moves dates by days or
 * back to the Sunday of their week, pins times to the start or end of a day, and computes calendar
 * day, week, month and year offsets. The one shared SimpleDateFormat field is used only by
 * format(Date), under a lock; the other methods build their own formatter or Calendar. Parse and
 * format failures are printed and become null instead of being thrown, so chained calls such as
 * set00time and getSundayOfWeek(String) must tolerate null.
 */
package com.calvovo.lib_qccommon.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Date格式相关的工具类
 *
 */

public class DateFormatUtil {
	/**
	 * A SimpleDateFormat keeps mutable parse and format state, so each use of this shared instance
	 * must synchronize on it.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * 获得date
	 * 
	 * @param date
	 * @return
	 */
	public static Date parse(String date) {
		Date parse = null;
		try {
			// A fresh formatter per call avoids the shared lock. Text that does not match the full
			// date-time pattern yields null.
			parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return parse;

	}

	/**
	 * 获得string
	 * 
	 * @param date
	 * @return
	 */
	public static String format(Date date) {
		String format = null;
		try {
			// Any exception, including one from a null date, is swallowed and null is returned.
			synchronized (dateFormat) {
				format = dateFormat.format(date);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return format;

	}

	/**
	 * 获得格式化之后的日期
	 * 
	 * @param date
	 * @param pattern
	 *            格式字符串
	 * @return
	 */
	public static String format(Date date, String pattern) {
		// Null yields "" here, unlike format(Date), which yields null. An invalid pattern makes
		// the constructor throw inside the try, which also yields null.
		if (date == null){
			return "";
		}
		String format = null;
		try {
			format = new SimpleDateFormat(pattern).format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return format;
	}

	/**
	 * 获得格式化之后的日期(国际化)
	 * 
	 * @param date
	 * @param pattern
	 *            格式字符串
	 * @param countryCode
	 *            国家代码
	 * @return
	 */
	public static String format(Date date, String pattern, Locale countryCode) {
		if (date == null){
			return "";
		}
		String format = null;
		try {
			// The locale controls localized text such as month and weekday names.
			format = new SimpleDateFormat(pattern, countryCode).format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return format;
	}

	/**
	 * 直接移动天数
	 * 
	 * @param date
	 * @param day
	 * @return
	 */
	public static Date addDay(Date date, int day) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Calendar.add rolls the month and year as needed, so adding 1 to the last day of a month
		// gives the first day of the next.
		calendar.add(Calendar.DATE, day);
		return calendar.getTime();
	}

	/**
	 * 距离指定日期相差 天数
	 */
	
	public static int daysBetween(Date smdate, Date bdate) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat(
				"yyyy-MM-dd");
		// Round-tripping through yyyy-MM-dd strips the time, and rounding absorbs daylight-saving
		// days of 23 or 25 hours.
		smdate = sdf.parse(sdf.format(smdate));
		bdate = sdf.parse(sdf.format(bdate));
		Calendar cal = Calendar.getInstance();
		cal.setTime(smdate);
		long time1 = cal.getTimeInMillis();
		cal.setTime(bdate);
		long time2 = cal.getTimeInMillis();
		long between_days = Math.round((time2 - time1) / (1000.0 * 3600 * 24));

		// Throws NumberFormatException if the day count exceeds int range.
		return Integer.parseInt(String.valueOf(between_days));
	}

	/**
	 * 距离指定日期相差多少天
	 * 
	 * @param smDateTime
	 * @param bDateTime
	 * @return
	 * @throws ParseException
	 */
	public static int daysBetween(DateTime smDateTime, DateTime bDateTime) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Same steps as the Date overload after each DateTime is converted with toDate.
		Date smdate = sdf.parse(sdf.format(smDateTime.toDate()));
		Date bdate = sdf.parse(sdf.format(bDateTime.toDate()));
		Calendar cal = Calendar.getInstance();
		cal.setTime(smdate);
		long time1 = cal.getTimeInMillis();
		cal.setTime(bdate);
		long time2 = cal.getTimeInMillis();
		long between_days = Math.round((time2 - time1) / (1000.0 * 3600 * 24));

		return Integer.parseInt(String.valueOf(between_days));
	}

	/**
	 * 取得当前日期所在周的第一天
	 * 
	 * @param date
	 * @return
	 */
	public static Date getSundayOfWeek(Date date) {
		// A null date means the current moment.
		if (date == null)
			date = new Date();
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// DAY_OF_WEEK is 1 for Sunday, so stepping back that value minus one lands on Sunday; a
		// Thursday (5) moves back 4 days. The time of day is kept.
		int day_of_week = c.get(Calendar.DAY_OF_WEEK) - 1;
		c.add(Calendar.DATE, -day_of_week);
		return c.getTime();
	}
	
	/**
	 * 取得当前日期所在周的第一天
	 * 
	 * @param date
	 * @return
	 */
	public static String getSundayOfWeek(String date) {
		// If the string is not yyyy-MM-dd, parse returns null and the week of the current date is
		// used instead.
		return DateFormatUtil.format(getSundayOfWeek(DateFormatUtil.parse(date + " 00:00:00")),"yyyy-MM-dd");
	}

	public static Integer getYear(Date date){
		// A null date formats to "", which new Integer rejects with NumberFormatException.
		String format = format(date, "yyyy");
		return new Integer(format);
	}
	
	public static Integer getMonth(Date date){
		// MM gives 1 to 12, unlike Calendar.MONTH, which gives 0 to 11.
		String format = format(date, "MM");
		return new Integer(format);
	}
	
	/**
	 * 把参数时间的时、分、秒、毫秒设定为00:00:00 000
	 * @param date
	 * @return
	 */
	public static Date set00time(Date date){
		// The digits and colons in the pattern are literals, so the formatted string already
		// carries midnight. Parsing it back also zeroes the milliseconds.
		return parse(format(date, "yyyy-MM-dd 00:00:00"));
	}

	/**
	 * 把参数时间的 时 、分、秒设定为23:59:59
	 */
	public static Date set59time(Date date){
		// Milliseconds end up as 0, so the result is 23:59:59.000, not the last millisecond of the
		// day.
		return parse(format(date, "yyyy-MM-dd 23:59:59"));
	}
	
	/**
	 * 计算两个日期相差的天数
	 * 
	 * @param date1
	 *            开始日期
	 * @param date2
	 *            结束日期
	 * @return 相差的天数
	 */
	public static int calcDayOffset(Date date1, Date date2) {
		Calendar cd = Calendar.getInstance();
		cd.setTime(date1);
		Calendar endcd = Calendar.getInstance();
		endcd.setTime(date2);
		int day1 = cd.get(Calendar.DAY_OF_YEAR);
		int day2 = endcd.get(Calendar.DAY_OF_YEAR);

		int year1 = cd.get(Calendar.YEAR);
		int year2 = endcd.get(Calendar.YEAR);
		// Only one of the two loops runs. The first adds year lengths when date2's year is later,
		// and the second subtracts them when it is earlier. Example: from day 1 of a year back to
		// day 365 of the common year before gives -365 + (365 - 1) = -1.
		if (year1 != year2) // 不同一年
		{
			int timeDistance = 0;
			for (int i = year1; i < year2; i++) {
				if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) // 闰年
				{
					timeDistance += 366;
				} else // 不是闰年
				{
					timeDistance += 365;
				}
			}
			for (int i = year2; i < year1; i++) {
				timeDistance -= (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) ? 366 : 365;
			}

			return timeDistance + (day2 - day1);
		} else // 同年
		{
			return day2 - day1;
		}
	}

	/**
	 * 计算两个日期相差的自然周数
	 *
	 * @param startTime 开始日期
	 * @param endTime   结束日期
	 * @return 相差的周数
	 */
	public static int calcWeekOffset(Date startTime, Date endTime) {
		Calendar cd = Calendar.getInstance();
		cd.setTime(startTime);
		int startWeek = cd.get(Calendar.DAY_OF_WEEK) - 1; // 获得当天是一周的第几天
		startWeek = startWeek == 0 ? 7 : startWeek;
		// Weeks run Monday (1) to Sunday (7). The truncated full weeks are adjusted by one when
		// the leftover days cross a week boundary, so 3 days forward from a Friday gives 1.
		int dayOffset = calcDayOffset(startTime, endTime);
		int weekOffset = dayOffset / 7;
		if (dayOffset > 0) { // 向以后套
			if ((dayOffset % 7 + startWeek) > 7) {
				// 跨周
				return weekOffset + 1;
			}
		} else { // 向前套
			if ((startWeek + dayOffset % 7) < 1) {
				return weekOffset - 1;
			}
		}
		return weekOffset;
	}

	/**
	 * 计算两个日期相差的月数
	 *
	 * @param startTime 开始时间
	 * @param endTime   结束时间
	 * @return 月数
	 */
	public static int calcMonthOffset(Date startTime, Date endTime) {
		Calendar cd = Calendar.getInstance();
		cd.setTime(startTime);
		int startMonth = cd.get(Calendar.MONTH);
		int startYear = cd.get(Calendar.YEAR);

		Calendar endCd = Calendar.getInstance();
		endCd.setTime(endTime);
		int endMonth = endCd.get(Calendar.MONTH);
		int endYear = endCd.get(Calendar.YEAR);

		// Absolute month distance taken from the year and month fields; days are ignored.
		return Math.abs((endYear - startYear) * 12 + (endMonth - startMonth));

	}

	/**
	 * 计算两个日期相差的年数
	 *
	 * @param startTime 开始时间
	 * @param endTime   结束时间
	 * @return 年数
	 */
	public static int calcYearOffset(Date startTime, Date endTime) {
		Calendar cd = Calendar.getInstance();
		cd.setTime(startTime);
		int startYear = cd.get(Calendar.YEAR);

		Calendar endcd = Calendar.getInstance();
		endcd.setTime(endTime);
		int endYear = endcd.get(Calendar.YEAR);

		// Signed difference of the year fields only.
		return (endYear - startYear);
	}

	public static void main(String[] args) throws ParseException {
		// Prints the Sunday that starts the sample date's week and, six days later, the Saturday
		// that ends it.
		Date date = getSundayOfWeek(parse("2018-02-01 00:00:00"));
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DATE,6);
		System.out.println(format(date, "yyyy-MM-dd"));
		System.out.println(format(calendar.getTime(), "yyyy-MM-dd"));
	}


	/**
	 * 这里传入一个时间戳
	 * @param timeMills
	 * @return
	 */
	public static String getDateFormat(long timeMills){
		Calendar date = Calendar.getInstance();
		date.setTimeInMillis(timeMills);
		// Calendar.MONTH is zero-based, hence the + 1. Parts are not zero-padded, so day 5 of
		// March prints its month and day as 3.5.
		return date.get(Calendar.YEAR)+"."+(date.get(Calendar.MONTH)+1)+"."+date.get(Calendar.DAY_OF_MONTH);
	}
}
