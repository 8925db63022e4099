/*
 * Backs a list whose rows are sorted by one field's spelling from CharacterParser and grouped by
 * its upper-cased first character, with a SideBar showing the group codes. setList sorts on a
 * worker thread, then merges and re-sorts on the UI thread through a DataFiltter that also yields
 * the codes. The section methods scan rows linearly to map a code to its first row and a row to
 * its code. fieldName must be set before items arrive, since sorting and every lookup read it.
 */
package com.app.view.sortlist;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.app.adapter.BaseListAdapter;
import com.app.adapter.ClassUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseSortListAdapter<T> extends BaseListAdapter<T> implements
		SectionIndexer {
	/**
	 * Also cast to Activity in setList to post back to the UI thread.
	 */
	private Context context;
	private CharacterParser characterParser;
	/**
	 * Keeps the codes from the last sort of the whole mList.
	 */
	private DataFiltter<T> dataFiltter;
	private String fieldName;
	private IDataChangeListener dataChangeListener;
	/**
	 * Empty means no extra sidebar entry.
	 */
	private String hotKey = "";

	public BaseSortListAdapter(Context context) {
		super(context);
		this.context = context;
		this.characterParser = CharacterParser.getInstance();
		this.dataFiltter = new DataFiltter<T>();
	}

	/**
	 * Appends, never replaces: items are added to the current list, which is then sorted again
	 * and gives the sidebar the codes of all its items. A null or empty list does nothing, so the
	 * old rows and sidebar stay. The context must be an Activity because of the cast below. The
	 * caller's list is sorted in place on a worker thread, so it must not be changed meanwhile.
	 */
	public void setList(final List<T> list, final SideBar sideBar) {
		if (list != null && list.size() > 0) {
			new Thread() {
				@Override
				public void run() {
					// Sorts the caller's list in place off the UI thread and returns that same
					// list.
					final List<T> templist = new DataFiltter<T>().filtter(list, fieldName);
					// 更新界面
					((Activity) context).runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// mList and the codes are only changed here, on the UI thread.
							mList.addAll(templist);
							// Re-sorting after the merge keeps old and new rows in one order and
							// rebuilds the codes from every row.
							dataFiltter.filtter(mList, fieldName);
							notifyDataSetChanged();
							//更新code数据
							if (sideBar != null) {
								String[] strings = dataFiltter.getCodeArray();
								if (strings != null) {
									//如果有设置热词字段，在code最前面添加热词
									if(!TextUtils.isEmpty(hotKey)){
										// One slot larger so the hot key goes first: [A, B, #]
										// with hotKey "Hot" becomes [Hot, A, B, #].
										String[] tempStrings=new String[strings.length+1];
										ArrayList<String> theArray=new ArrayList<String>(strings.length + 1);
										theArray.addAll(Arrays.asList(strings));
										theArray.add(0, hotKey);
										theArray.toArray(tempStrings);
										sideBar.setString(tempStrings);
									}else{
										sideBar.setString(strings);
									}
									sideBar.setVisibility(View.VISIBLE);
								}
							}
							if(dataChangeListener!=null){
								// Receives only the newly added items, not the merged list.
								dataChangeListener.change(templist);
							}
						}
					});
				}
			}.start();

		}
	}

	@Override
	public int getPositionForSection(int section) {
		// Returns the first row whose upper-cased spelling starts with the char section, or -1
		// when none does; every spelling must be non-empty or charAt(0) throws.
		int result = -1;
		int count = getCount();
		for (int i = 0; i < count; i++) {
			String sortStr = ""+ClassUtils.getFieldVal(this.fieldName,mList.get(i));
			char firstChar = characterParser.getSelling(sortStr).toUpperCase().charAt(0);
			if (firstChar == section) {
				result = i;
				break;
			}
		}

		return result;
	}
	/**
	 * 根据section  放回对应的第一个元素的
	 * */
	public int getPositionForSection(int section,List<T> mList) {
		// Same scan over the given list instead of the adapter's rows.
		int result = -1;
		int count = mList.size();
		for (int i = 0; i < count; i++) {
			String sortStr = ""+ClassUtils.getFieldVal(this.fieldName,mList.get(i));
			char firstChar = characterParser.getSelling(sortStr).toUpperCase()
					.charAt(0);
			if (firstChar == section) {
				result = i;
				break;
			}
		}

		return result;
	}
	/**
	 * 判断是否是section的第一个元素 位置
	 * */
	public boolean hasCodeBar(int position,List<T> mList){
		// True only for a group's first row: with spellings "an", "ai", "bo", row 1 has section
		// 'A' whose first row is 0, so only rows 0 and 2 are true.
		int section=getSectionForPosition(position, mList);
		int selectPosition=getPositionForSection(section, mList);
		return position == selectPosition;
	}
	/**
	 * 判断是否绘制section
	 * */
	public boolean hasCodeBar(int position){
		int section=getSectionForPosition(position);
		int selectPosition=getPositionForSection(section);
		return position == selectPosition;
	}

	@Override
	public int getSectionForPosition(int position) {
		// The raw first character is returned, so a leading digit stays a digit, not the "#" that
		// getKey gives.
		return characterParser
				.getSelling(""+ClassUtils.getFieldVal(this.fieldName,mList.get(position))).toUpperCase()
				.charAt(0);
	}
	/**
	 *  根据位置，获取对应的section 位置
	 * */
	public int getSectionForPosition(int position,List<T> mList) {
		return characterParser
				.getSelling(""+ClassUtils.getFieldVal(this.fieldName,mList.get(position))).toUpperCase()
				.charAt(0);
	}

	@Override
	public Object[] getSections() {
		return null;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getView(position, convertView);
	}
	/**
	 * 根据item 位置 返回其对应的code
	 * */
	public String getKey(int position) {
		// Trims, then folds any first letter outside A-Z into "#": " zhang" gives "Z", "3d" gives
		// "#".
		String sortStr = characterParser.getSelling(""+ClassUtils.getFieldVal(this.fieldName,mList.get(position))).trim()
				.substring(0, 1).toUpperCase();
		// 正则表达式，判断首字母是否是英文字母
		if (!sortStr.matches("[A-Z]")) {
			sortStr = "#";
		}
		return sortStr;
	}
	/**
	 * 根据item 对应的字符串 返回其对应的code
	 * */
	public String getKey(String item) {
		String sortStr = characterParser.getSelling(item).trim()
				.substring(0, 1).toUpperCase();
		// 正则表达式，判断首字母是否是英文字母
		if (!sortStr.matches("[A-Z]")) {
			sortStr = "#";
		}
		return sortStr;
	}

	public int sectionPosition(String code) {
		// Only the code's first character is used.
		return getPositionForSection(code.charAt(0));
	}
	
	public int sectionPosition(String code,List<T> mList) {
		return getPositionForSection(code.charAt(0),mList);
	}

	public abstract View getView(int position, View convertView);

	public List<String> getCodeArrayList() {
		return dataFiltter.getCodeArrayList();
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	
	/**
	 * 设置热词，显示在侧边栏code的最前面
	 * */
	public void setHotKey(String hotKey) {
		this.hotKey = hotKey;
	}

	public void setDataChangeListener(IDataChangeListener dataChangeListener) {
		this.dataChangeListener = dataChangeListener;
	}



	public interface IDataChangeListener{
		/**
		 * 数据发生变化时回调
		 * */
		void change(List<?> mList);
	}

}
