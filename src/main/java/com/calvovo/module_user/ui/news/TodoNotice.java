/*
 * Holds one to-do item as a Serializable bean, with a plain getter and setter for each field and a
 * toString that prints every field. It implements NotProGuard, and its fixed serialVersionUID
 * keeps stored copies readable across builds.
 */
package com.calvovo.module_user.ui.news;

import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.io.Serializable;

public class TodoNotice implements Serializable, NotProGuard{
	/**
	 * Fixed so that Java serialization stays compatible when fields are added; changing it makes
	 * earlier serialized copies unreadable.
	 */
	private static final long serialVersionUID = -2992218966797525539L;
	private int id;
	private long todotime;//事项时间
	private String title;//事项标题
	/**
	 * A string, not a boolean; its values come from the data source.
	 */
	private String isimportant;//事项重要性
	private String remindtype;//事项提醒类型
	private String specremark;//事项特殊提醒
	private String remark;//事项备注
	private String img1;//第一张图片
	private String city;//所在城市
	private String todotype;//事项类型
	
	/**
	 * Has no inline note, unlike the fields above, but toString covers it too.
	 */
	private String address;



	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public long getTodotime() {
		return todotime;
	}
	public void setTodotime(long todotime) {
		this.todotime = todotime;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getIsimportant() {
		return isimportant;
	}
	public void setIsimportant(String isimportant) {
		this.isimportant = isimportant;
	}
	public String getRemindtype() {
		return remindtype;
	}
	public void setRemindtype(String remindtype) {
		this.remindtype = remindtype;
	}
	public String getSpecremark() {
		return specremark;
	}
	public void setSpecremark(String specremark) {
		this.specremark = specremark;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getImg1() {
		return img1;
	}
	public void setImg1(String img1) {
		this.img1 = img1;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getTodotype() {
		return todotype;
	}
	public void setTodotype(String todotype) {
		this.todotype = todotype;
	}
	@Override
	public String toString() {
		// String fields are shown in single quotes; a null field prints as null without quotes,
		// since concatenation turns it into that text.
		return "TodoNotice{" +
				"id=" + id +
				", todotime=" + todotime +
				", title='" + title + '\'' +
				", isimportant='" + isimportant + '\'' +
				", remindtype='" + remindtype + '\'' +
				", specremark='" + specremark + '\'' +
				", remark='" + remark + '\'' +
				", img1='" + img1 + '\'' +
				", city='" + city + '\'' +
				", todotype='" + todotype + '\'' +
				", address='" + address + '\'' +
				'}';
	}
}
