/*
 * List adapter base that keeps a List of items, inflates one layout per row and hands each row to
 * convert for subclasses to fill. Items arrive through the constructors, setData, add or
 * notifyDataSetChanged; getView records the parent ViewGroup, and when it is a LoadMoreListView
 * the bulk updates switch its footer between loading and no-data. Null inputs become an empty list
 * rather than being stored.
 */
package com.calvovo.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calvovo.library.widght.LoadMoreListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CommonBaseAdapter<T> extends BaseAdapter {

	protected Context context;
	protected List<T> data;
	protected LayoutInflater inflater;
	protected int layoutResourse;
	/**
	 * Only stored here, for subclasses to attach in convert.
	 */
	protected View.OnClickListener onClick;
	/**
	 * Set on each getView call, so footer updates in add and notifyDataSetChanged happen only
	 * after at least one row has been drawn.
	 */
	private ViewGroup parent;

	public CommonBaseAdapter() {

	}
	public CommonBaseAdapter(Context context, int layoutResousrce) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.layoutResourse = layoutResousrce;
	}
	public CommonBaseAdapter(List<T> datas, Context context) {
		this.context = context;
		setData(datas);
		inflater = LayoutInflater.from(context);
	}

	public CommonBaseAdapter(List<T> datas, Context context,int layoutResourse) {
		this.setData(datas);
		this.context=context;
		this.inflater = LayoutInflater.from(context);
		this.layoutResourse = layoutResourse;
	}

	public CommonBaseAdapter(List<T> datas, Context context,
			int layoutResourse, View.OnClickListener onClick) {
		this.setData(datas);
		this.context=context;
		this.inflater = LayoutInflater.from(context);
		this.layoutResourse = layoutResourse;
		this.onClick = onClick;
	}

	public CommonBaseAdapter(T[] datas, Context context,int layoutResourse) {
		this.setData(datas);
		this.context=context;
		this.inflater = LayoutInflater.from(context);
		this.layoutResourse = layoutResourse;
	}

	public CommonBaseAdapter(T[] datas, Context context,
			int layoutResourse, View.OnClickListener onClick) {
		this.setData(datas);
		this.context=context;
		this.inflater = LayoutInflater.from(context);
		this.layoutResourse = layoutResourse;
		this.onClick = onClick;
	}
	/**
	 * Replaces the list reference as given, without notifying; null becomes a new empty list.
	 */
	public void setData(List<T> datas){
		if(datas==null){
			
			this.data=new ArrayList<T>();
		}else{
			this.data = datas;
		}
		
	}
	public void setData(T[] datas){
		if(datas==null){
			this.data=new ArrayList<T>();
		}else{
			this.data = Arrays.asList(datas);
		}
		
	}
	/**
	 * Swaps the item at position and refreshes; a position at or past the end is ignored.
	 */
	public void replaceData(T data,int position){
		if(this.data!=null&& this.data.size()>position){
			this.data.remove(position);
			this.data.add(position, data);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * Null leaves the data untouched. With a LoadMoreListView parent, an empty list shows the
	 * no-data footer and still notifies, since the data has already been replaced.
	 */
	public void notifyDataSetChanged(List<T> datas) {
		if (datas != null) {
			this.data = datas;
			if(parent instanceof LoadMoreListView){
				LoadMoreListView view = (LoadMoreListView) parent;
				if(datas.isEmpty()){
					view.showFootViewNoData();
					notifyDataSetChanged();
					return;
				}else {
					view.showFootViewLoading();
				}
			}
			notifyDataSetChanged();
		}
	}
	/**
	 * With a LoadMoreListView parent, an empty array only shows the no-data footer and returns
	 * before replacing data or notifying; otherwise the array is wrapped as the new data and the
	 * view refreshed.
	 */
	public void notifyDataSetChanged(T[] datas){
		if(datas!=null){
			if(parent instanceof LoadMoreListView){
				LoadMoreListView view = (LoadMoreListView) parent;
				if(datas.length==0){
					view.showFootViewNoData();
					return;
				}else {
					view.showFootViewLoading();
				}
			}
			this.data = Arrays.asList(datas);
			notifyDataSetChanged();
		}
	}
	public void setContext(Context context) {
		if (context != null) {
			this.context = context;
		}
	}

	/**
	 * Empties the list without notifying the view.
	 */
	public void clear() {
		if (data == null) {
			return;
		}
		data.clear();
	}
	public List<T> getData() {
		return data;
	}
	
	/**
	 * Appends one non-null item without notifying, so callers refresh the view themselves.
	 */
	public void add(T entity) {
		if (entity == null)
			return;
		if (data == null) {
			data = new ArrayList<T>();
		}
		data.add(entity);
	}

	/**
	 * Appends a page: on a LoadMoreListView parent an empty page shows the no-data footer and adds
	 * nothing, a non-empty one shows the loading footer. Example: 20 rows plus a page of 5 gives
	 * getCount 25.
	 */
	public void add(List<T> data) {
		if (data == null) {
			return;
		}
		if(parent instanceof LoadMoreListView){
			LoadMoreListView view = (LoadMoreListView) parent;
			if(data.isEmpty()){
				view.showFootViewNoData();
				return;
			}else {
				view.showFootViewLoading();
			}
		}
		if (this.data == null) {
			this.data = new ArrayList<T>();
		}
		this.data.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Creating the list here lets getItem assume data is non-null once the list has been
		// counted.
		if (data == null) {
			data = new ArrayList<T>();
		}
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes when rows before it are added or
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		this.parent = parent;
		// Reuses the recycled row when given, otherwise inflates layoutResourse without attaching
		// it, leaving that to the list.
		if (convertView == null) {
			convertView = inflater.inflate(layoutResourse, parent, false);
		}
		convert(position, convertView, parent);
		return convertView;
	}

	/**
	 * Fills row position into convertView, which is either recycled or freshly inflated.
	 */
	protected abstract void convert(int position, View convertView,ViewGroup parent);

}
