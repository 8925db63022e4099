/*
 * Shows search results as markers on a Baidu map, fills a bottom panel for the selected result and
 * launches Baidu turn-by-turn navigation to it. onCreateView builds the views, takes an optional
 * starting list from the arguments, seeds the la/ln coordinates from the application and sets up
 * task 1, which searches with the typed keyword. onActivityCreated draws the starting markers and
 * then runs that search. A successful search goes through setData, which replaces carList, selects
 * its first entry and redraws. Tapping a marker selects an entry by its stored list index, and the
 * navigate view routes from la/ln to the selected entry.
 */
package com.solrofen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.parse.JsonTools;
import com.app.view.ioc.UIIocView;
import com.baidu.location.BDLocation;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.solrofen.activity.BNDemoGuideActivity;
import com.solrofen.activity.HttpDataTask;
import com.solrofen.contants.DefaultConstant;
import com.solrofen.contants.EventbusContants;
import com.solrofen.contants.PageContants;
import com.solrofen.entity.response.ting.CarPositionInfo;
import com.solrofen.entity.response.ting.HttpData;
import com.solrofen.entity.response.ting.PageData;
import com.solrofen.webapi.ting.QueryTingWebApi;
import com.eldavia.MyApplication;
import com.eldavia.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subcriber;

public class NavigationMapFragment extends MapBaseFragment implements
		View.OnClickListener ,TextView.OnEditorActionListener{
	private Button btnMyLocation, btnMapHotel;
	private TextView tv_break;
	private TextView tvPrice;
	private TextView tvSum;
	private TextView tvadd;
	private TextView tvDaohang;
	private LinearLayout rlayout_bottom;
	/**
	 * Comes from the arguments or the latest search; marker bundles hold indexes into this list,
	 * so it must be replaced only together with a marker redraw, as setData does.
	 */
	private List<CarPositionInfo> carList = null;
	private EditText et_input;
	HttpDataTask httptask;
	/**
	 * Drives both the bottom panel and the navigation target; null hides the panel and disables
	 * navigation.
	 */
	private CarPositionInfo selectedCar;
	int page;
	int size;
	/**
	 * Current latitude and longitude kept as text; parsed back with Float.parseFloat when the
	 * route start node is built.
	 */
	String la, ln;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The map view from the base class is placed inside flayMapLayout rather than being the
		// root.
		View view = inflater.inflate(R.layout.fragment_navigation_map, null);
		FrameLayout flayMapLayout = view
				.findViewById(R.id.flayMapLayout);
		flayMapLayout.addView(createMapView(inflater));
		// binds the listed fields by their names
		UIIocView.findView(this, "btnMyLocation,btnMapHotel", view);
		btnMyLocation.setOnClickListener(this);
		btnMapHotel.setOnClickListener(this);
		tv_break = view.findViewById(R.id.tv_navigation_break);
		tvPrice = view.findViewById(R.id.tv_navigation_price);
		tvSum = view.findViewById(R.id.tv_navigation_sum);
		et_input = view.findViewById(R.id.et_navigation_key);
		tvadd = view.findViewById(R.id.tv_navigation_add);
		tvDaohang = view.findViewById(R.id.tv_navigation_daohang);
		rlayout_bottom = view.findViewById(R.id.rlayout_navigation_bottom);
		tvDaohang.setOnClickListener(this);
		et_input.setOnEditorActionListener(this);
		tv_break.setOnClickListener(this);
		// The starting list is optional; without it carList stays null until a search succeeds.
		if (getArguments() != null) {
			Serializable carListObject = getArguments().getSerializable(
					DefaultConstant.carPosiaionList);
			if (carListObject != null) {
				this.carList = (List<CarPositionInfo>) carListObject;
			}
		}
		// Concatenating with an empty string turns the application's numeric fields into text.
		la=((MyApplication) getActivity().getApplication()).lat+"";
		ln=((MyApplication) getActivity().getApplication()).lng+"";
		httptask = new HttpDataTask(getActivity()) {
			@Override
			protected HttpData runTask(int taskId, HttpData resp) {
				// Every run asks for page 1 with the standard page size, so only the first page of
				// results is ever loaded.
				page=1;
				size=PageContants.PAGE_SIZE;
				// Refreshes la/ln from the latest fix so the search is centred on the current
				// position.
				updateLocation(null);
				return new QueryTingWebApi().searchTing(et_input.getText().toString(),la,ln,page,size);
			}

			@Override
			public void notifyTaskCompleted(int taskId, HttpData resp) {
				super.notifyTaskCompleted(taskId, resp);
				switch (taskId) {
				case 1:
					// On failure nothing is touched, so the previous markers and selection stay on
					// screen.
					if (resp.isSuc()) {
						// Cleared first because addPoint only adds markers when the new list is
						// non-empty and would otherwise leave old ones behind.
						baiduMap.clear();
						PageData pagedata = JsonTools.getBean(
								resp.getData(), PageData.class);
						carList=JsonTools.getBeanList(pagedata.getList(),
								CarPositionInfo.class);
						setData(carList);
					}
					break;
				default:
					break;
				}
			}
		};
		return view;
	}

	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Registers the marker tap listener and draws any argument list; the search started next
		// replaces those markers once it succeeds.
		addPoint();
		httptask.startTask(1,R.string.loading);
	}

	private void setTextView() {
		if(selectedCar!=null){
			rlayout_bottom .setVisibility(View.VISIBLE);
			// For example a distance of 350 and an address gives "350米 | " followed by the
			// address.
			tvadd.setText(selectedCar.getM()+"米 | "+selectedCar.getDz());
			tvPrice.setText(selectedCar.getCharge());
			tvSum.setText(selectedCar.getSumCar());
		}else{
			rlayout_bottom .setVisibility(View.GONE);
		}
	}
	/**
	 * Builds a start node from la/ln and an end node from the selected entry, both in WGS84,
	 * passing longitude before latitude as the node constructor expects.
	 */
	private void routeplanToNavi() {
		updateLocation(null);
		BNRoutePlanNode eNode = new BNRoutePlanNode(Float.parseFloat(selectedCar.getLng()),Float.parseFloat(selectedCar.getLat()),
				selectedCar.getJdmc(), null,
				BNRoutePlanNode.CoordinateType.WGS84);

		BNRoutePlanNode sNode = new BNRoutePlanNode(Float.parseFloat(ln),
				Float.parseFloat(la), "当前地址", null,
				BNRoutePlanNode.CoordinateType.WGS84);

		if (sNode == null || eNode == null) {
			return;
		}
		List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
		list.add(sNode);
		list.add(eNode);
		// Launches navigation with the two nodes in start-to-end order; the listener receives the
		// route-planning outcome.
		BaiduNaviManager.getInstance().launchNavigator(getActivity(), list, 1,
				true,new DemoRoutePlanListener(sNode));
	}
	
	/**
	 * Handles the route-planning result: success opens the guide activity with the start node in
	 * its extras, and failure shows a short toast.
	 */
	public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

		private BNRoutePlanNode mBNRoutePlanNode = null;

		public DemoRoutePlanListener(BNRoutePlanNode node) {
			mBNRoutePlanNode = node;
		}

		@Override
		public void onJumpToNavigator() {
			Intent intent = new Intent(getActivity(), BNDemoGuideActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable(BNDemoGuideActivity.ROUTE_PLAN_NODE,
					mBNRoutePlanNode);
			intent.putExtras(bundle);
			startActivity(intent);
		}

		@Override
		public void onRoutePlanFailed() {
			Toast.makeText(getActivity(), "算路失败", Toast.LENGTH_SHORT)
					.show();
		}

	}

	/**
	 * Installs the marker tap handler, then adds one marker per entry whose title is its name and
	 * whose bundle carries its position in carList.
	 */
	private void addPoint() {

		setOnMarkerListener(new OnMarkerListener() {
			@Override
			public void onMarkerClick(Bundle bundle) {
				// The index is the entry's position in carList at the time its marker was drawn.
				int index = bundle.getInt("index");
				selectedCar = carList.get(index);
				setTextView();
			}
		});
		if (carList != null) {
			int size = carList.size();
			if (size > 0) {
				for (int i = 0; i < size; i++) {
					CarPositionInfo carinfo = carList.get(i);
					// Entries with a blank coordinate get no marker, but later markers keep their
					// true list position, so taps still resolve to the right entry.
					if (!TextUtils.isEmpty(carinfo.getLat()) 
							&& !TextUtils.isEmpty(carinfo.getLng())) {
						Bundle bundle = new Bundle();
						bundle.putString("title",
								carinfo.getJdmc());
						bundle.putInt("index", i);
						addPoint(Float.parseFloat(carinfo.getLat()), Float.parseFloat(carinfo.getLng()),
								bundle);
					}
				}
				// Returning here means the map is cleared only when the list is null or empty.
				return;
			}
		}
		baiduMap.clear();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_navigation_break:
			getActivity().finish();
			break;
		case R.id.btnMyLocation:
			resetLocation();
			break;
		case R.id.btnMapHotel:
			// Centres the map on the first entry of the current list, if there is one.
			if (carList != null && carList.size() > 0) {
				CarPositionInfo carinfo = carList.get(0);
				moveToPoint(Float.parseFloat(carinfo.getLat()),
						Float.parseFloat(carinfo.getLng()));
			}
			break;
		case R.id.tv_navigation_daohang:
			// Navigation needs a selection, which exists only after a non-empty setData or a
			// marker tap.
			if(selectedCar!=null){
				routeplanToNavi();
			}
			break;
		}
	}
	
	/**
	 * Also invoked by the event bus on a successful location event; the city argument is ignored.
	 */
	@Subcriber(tag = EventbusContants.LOCATION_SUCCESS_RESULT)
	private void updateLocation(String city) {
		BDLocation location = ((MyApplication) getActivity().getApplication()).getMyLocation();
		// Coordinates are replaced only when the application's fix carries a non-empty address, so
		// otherwise the previous la/ln are kept.
		if (location != null
				&& !TextUtils.isEmpty(location.getAddrStr())) {
			la= String.valueOf(location.getLatitude());
			ln= String.valueOf(location.getLongitude());
		}
	}

	public void setData(List<CarPositionInfo> carList) {
		this.carList = carList;
		// An empty or null list clears the selection and hides the panel, while a non-empty one
		// preselects its first entry.
		if(carList==null||carList.size()==0){
			selectedCar=null;
		}else{
			selectedCar=carList.get(0);
		}
		setTextView();
		addPoint();
	}
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only the keyboard's search action starts a new search; returning true consumes it, and
		// any other action falls through to default handling.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			httptask.startTask(1,R.string.loading);
			return true;
		} else {
			return false;
		}
	}

}
