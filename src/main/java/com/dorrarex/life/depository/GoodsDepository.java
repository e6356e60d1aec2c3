/*
 * Fetches shop data (goods lists, categories, search attributes, goods detail, an ad list and a
 * doctor list) by posting form fields with HttpClient to endpoints under GlobalValue.API_CONTEXT.
 * Parsed results go back to the caller through the Handler given to the constructor, as Messages
 * whose what code says which reply arrived. Each public method is fire-and-forget: it builds a
 * parameter map and starts a request, and its anonymous OnRespondCallback parses the JSON with
 * JsonUtils and treats result == 1 as success. The only shared state is that Handler, plus the
 * static DataCache.sPrimaryTypeMap, which getPrimaryType fills instead of sending a message.
 */
package com.dorrarex.life.depository;

import android.os.Handler;
import android.os.Message;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.main.Model.ChildTypeBean;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.Model.KangBean;
import com.dorrarex.life.main.Model.MedicalBean;
import com.dorrarex.life.main.Model.PrimaryTypeBean;
import com.dorrarex.life.main.Model.SearchParamBean;
import com.dorrarex.life.main.cache.DataCache;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no per-request state, so calls may overlap; nothing here orders their replies or ties a
 * reply to the call that started it.
 */
public class GoodsDepository {

	private final static String TAG = "GoodsDepository";
	/**
	 * What codes for replies: getGoodsData (both overloads), getGoodsList and getMedicalData all
	 * share 1002/1003, getJJGoodsData succeeds with 1008 but fails with 1003, and getKandData uses
	 * the literals 13 and 14 instead of any constant here.
	 */
	public final static int MSG_SEARCH_SUCCESS = 1000;
	public final static int MSG_SEARCH_FAILED = 1001;
	public static final int MSG_GET_GOODS_DATA_SUCCESS = 1002;
	public static final int MSG_GET_GOODS_DATA_FAILED = 1003;
	public static final int MSG_GET_CHILD_TYPE_SUCCESS = 1004;
	public static final int MSG_GET_PARAMS_BY_TYPEID_SUCCESS = 1005;
	public static final int MSG_GET_GOODS_DETAIL_SUCCESS = 1006;
	public static final int MSG_GET_GOODS_DETAIL_FAILED = 1007;
	public static final int MSG_GET_JJ_GOODS_DATA_SUCCESS = 1008;
	/**
	 * Receives every reply message; it must be non-null before a reply arrives, because the
	 * onFailed handlers call it outside any try block.
	 */
	private Handler mHandler;
	/**
	 * Sent as pageSize, or as s in getMedicalData, with each paged request, so every page asks for
	 * 20 items.
	 */
	private final static int PAGE_SIZE = 20;

	public GoodsDepository(Handler handler) {
		mHandler = handler;
	}

	/**
	 * Sends the keyword with empty catid and brandid; the reply is only logged and no message
	 * reaches the handler.
	 */
	public void search(String keyword) {
		final String url = GlobalValue.API_CONTEXT
				+ "shop/goods/search.do";

		Map<String, Object> params = new HashMap<>();
		params.put("catid", "");
		params.put("keyword", keyword);
		params.put("brandid", "");
		HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback() {

			@Override
			public void onSuccess(String s) {
				Logger.i(TAG, "search onSuccess[" + s + "]");
			}

			@Override
			public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable) {
				Logger.e(TAG, "search onFailed[" + responeThrowable.toString() + "]");
			}
		});
	}

	// 获取商品分类
	public void getPrimaryType() {
		final String url = GlobalValue.API_CONTEXT
				+ "shop/cat/get-type.do";
		HttpClient.create().setUrl(url).executePostForm(null, new OnRespondCallback() {

			@Override
			public void onSuccess(String s) {
				Logger.i(TAG, "getPrimaryType onSuccess[" + s + "]");
				try {
					PrimaryTypeBean data = JsonUtils.fromJson(s, PrimaryTypeBean.class);
					if (data.getResult() == 1 && data.getData() != null) {
						for (int i = 0; i < data.getData().size(); i++) {
							// Put overwrites existing keys, so if two entries share a name, for
							// example one with type_id 3 and a later one with 7, the map keeps 7;
							// entries from earlier calls stay.
							DataCache.sPrimaryTypeMap.put(data.getData().get(i).getName(), data.getData()
									.get(i).getType_id());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable) {
				Logger.e(TAG, "getPrimaryType onFailed[" + responeThrowable.toString() + "]");
			}
		});

	}

	// 获取商品子分类
	public void getChildType(int typeId, int catId) {
		final String url = GlobalValue.API_CONTEXT
				+ "shop/cat/get-cat-type.do";
		HashMap<String, Object> params = new HashMap<>();
		params.put("typeid", typeId);
		params.put("catid", catId);
		HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback() {
			@Override
			public void onSuccess(String s) {
				Logger.i(TAG, "getChildType onSuccess [" + s + "] ");
				try {
					ChildTypeBean data = JsonUtils.fromJson(s, ChildTypeBean.class);
					if (data.getResult() == 1) {
						// A new map for each reply, so the handler gets its own instance.
						HashMap<String, Integer> map = new HashMap<>();
						if (data.getData() != null) {
							for (int i = 0; i < data.getData().size(); i++) {
								map.put(data.getData().get(i).getName(), data.getData().get(i).getCat_id());
							}
						}
						Message msg = Message.obtain();
						msg.what = MSG_GET_CHILD_TYPE_SUCCESS;
						msg.obj = map;
						mHandler.sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable) {
				Logger.e(TAG, "getChildType onFailed[" + responeThrowable.toString() + "]");
			}
		});
	}

	// 获取商品数据
	public void getGoodsData(String keyword, int typeId, int catId, int pageNo) {
		final String url = GlobalValue.API_CONTEXT
				+ "shop/cat/get-good-list.do";
		HashMap<String, Object> params = new HashMap<>();
		if (!StringUtils.isEmpty(keyword)) {
			params.put("keyword", keyword);
		}
		params.put("catid", typeId);
		params.put("typeid", catId);
		params.put("pageno", pageNo);
		params.put("pageSize", PAGE_SIZE);

		HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback() {

			@Override
			public void onSuccess(String s) {
				Logger.i(TAG, "getGoodsData onSuccess [" + s + "] ");
				try {
					GoodsBean data = JsonUtils.fromJson(s, GoodsBean.class);
					if (data.getResult() == 1) {
						Message msg = Message.obtain();
						msg.what = MSG_GET_GOODS_DATA_SUCCESS;
						// arg1 echoes the requested page number back to the handler; pageNo is
						// captured by the callback because it is effectively final.
						msg.arg1 = pageNo;
						// If getData() is null, the resulting NullPointerException is caught below
						// and no message is sent.
						msg.obj = data.getData().getResult();
						mHandler.sendMessage(msg);
					} else {
						Message msg = Message.obtain();
						msg.what = MSG_GET_GOODS_DATA_FAILED;
						msg.obj = data.getMessage();
						mHandler.sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable) {
				Logger.e(TAG, "getGoodsData onFailed[" + responeThrowable.toString() + "]");
				Message msg = Message.obtain();
				msg.what = MSG_GET_GOODS_DATA_FAILED;
				// Network or HTTP failures send the throwable's message field under the same
				// failure code as a server-side rejection.
				msg.obj = responeThrowable.message;
				mHandler.sendMessage(msg);
			}
		});
	}

	/**
	 * Same request as getGoodsData, but success is posted as MSG_GET_JJ_GOODS_DATA_SUCCESS with no
	 * page number in arg1, while failures still use MSG_GET_GOODS_DATA_FAILED.
	 */
	public void getJJGoodsData(String keyword, int typeId, int catId, int pageNo) {
		final String url = GlobalValue.API_CONTEXT
				+ "shop/cat/get-good-list.do";
		HashMap<String, Object> params = new HashMap<>();
		if (!StringUtils.isEmpty(keyword)) {
			params.put("keyword", keyword);
		}
		params.put("catid", typeId);
		params.put("typeid", catId);
		params.put("pageno", pageNo);
		params.put("pageSize", PAGE_SIZE);

		HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback() {
			@Override
			public void onSuccess(String s) {
				Logger.i(TAG, "getGoodsData onSuccess [" + s + "] ");
				try {
					GoodsBean data = JsonUtils.fromJson(s, GoodsBean.class);
					if (data.getResult() == 1) {
						Message msg = Message.obtain();
						msg.what = MSG_GET_JJ_GOODS_DATA_SUCCESS;
						msg.obj = data.getData().getResult();
						mHandler.sendMessage(msg);
					} else {
						Message msg = Message.obtain();
						msg.what = MSG_GET_GOODS_DATA_FAILED;
						msg.obj = data.getMessage();
						mHandler.sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable) {
				Logger.e(TAG, "getGoodsData onFailed[" + responeThrowable.toString() + "]");
				Message msg = Message.obtain();
				msg.what = MSG_GET_GOODS_DATA_FAILED;
				msg.obj = responeThrowable.message;
				mHandler.sendMessage(msg);
			}
		});
	}

	// 获取商品数据
	public void getGoodsData(String keyword, int catId, int typeId, String gjz, String price, String paixu,int pageNo) {
		final String url = GlobalValue.API_CONTEXT
				+ "shop/cat/get-good-list.do";
		HashMap<String, Object> params = new HashMap<>();
		if (!StringUtils.isEmpty(keyword)) {
			params.put("keyword", keyword);
		}
		if (!StringUtils.isEmpty(gjz)) {
			params.put("vkeyword", gjz);
		}
		if (!StringUtils.isEmpty(price)) {
			params.put("vprices", price);
		}
		if (catId > 0){
			params.put("catid", catId);
		}
		params.put("typeid", typeId);
		params.put("pageno", pageNo);
		params.put("pageSize", PAGE_SIZE);
		// Sort field is fixed to mktprice; paixu is passed through unchanged as the sort order.
		params.put("vsort", "mktprice");
		params.put("vorder", paixu);

		HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback() {

			@Override
			public void onSuccess(String s) {
				Logger.i(TAG, "getGoodsData onSuccess [" + s + "] ");
				try {
					GoodsBean data = JsonUtils.fromJson(s, GoodsBean.class);
					if (data.getResult() == 1) {
						Message msg = Message.obtain();
						msg.what = MSG_GET_GOODS_DATA_SUCCESS;
						msg.arg1 = pageNo;
						msg.obj = data.getData().getResult();
						mHandler.sendMessage(msg);
					} else {
						Message msg = Message.obtain();
						msg.what = MSG_GET_GOODS_DATA_FAILED;
						msg.obj = data.getMessage();
						mHandler.sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable) {
				Logger.e(TAG, "getGoodsData onFailed[" + responeThrowable.toString() + "]");
				Message msg = Message.obtain();
				msg.what = MSG_GET_GOODS_DATA_FAILED;
				msg.obj = responeThrowable.message;
				mHandler.sendMessage(msg);
			}
		});
	}

	// 康宣咨询
	public void getKandData(int typeId) {
		final String url = GlobalValue.API_CONTEXT
				+ "shop/adv/get-advlist.do";
		Map<String, Object> params = new HashMap<>();
		params.put("acid", typeId);
		HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback() {
			@Override
			public void onSuccess(String s) {
				Logger.i(TAG, "getKandData onSuccess[" + s + "]");
				try {
					KangBean data = JsonUtils.fromJson(s, KangBean.class);
					if (data.getResult() == 1) {
						Message msg = Message.obtain();
						msg.what = 13;
						msg.obj = data.getData().getAdvList();
						mHandler.sendMessage(msg);
					} else {
						Message msg = Message.obtain();
						msg.what = 14;
						msg.obj = data.getMessage();
						mHandler.sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable) {
				Logger.e(TAG, "getKandData onFailed[" + responeThrowable.toString() + "]");
				Message msg = Message.obtain();
				msg.what = 14;
				msg.obj = responeThrowable.message;
				mHandler.sendMessage(msg);
			}
		});
	}

	/**
	 * On result 1 posts MSG_GET_PARAMS_BY_TYPEID_SUCCESS with the attribute list; other results
	 * and failures are only logged.
	 */
	public void getParamByTypeId(int typeId) {
		final String url = GlobalValue.API_CONTEXT
				+ "shop/cat/get-param-list-typeid.do";
		Map<String, Object> params = new HashMap<>();
		params.put("typeid", typeId);

		HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback() {
			@Override
			public void onSuccess(String s) {
				Logger.i(TAG, "getParamByTypeId onSuccess[" + s + "]");
				try {
					SearchParamBean data = JsonUtils.fromJson(s, SearchParamBean.class);
					if (data.getResult() == 1) {
						Message msg = Message.obtain();
						msg.what = MSG_GET_PARAMS_BY_TYPEID_SUCCESS;
						msg.obj = data.getData().getAttrList();
						mHandler.sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable) {
				Logger.e(TAG, "getParamByTypeId onFailed[" + responeThrowable.toString() + "]");
			}
		});
	}

	// 获取商品详情
	public void getGoodsDetail(int goodId) {
		final String url = GlobalValue.API_CONTEXT + "shop/goods/get-detail.do";
		Map<String, Object> params = new HashMap<>();
		params.put("goodid", goodId);
		params.put("APP_TOKENS_VALUE", StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE) ? "" : GlobalValue
				.APP_TOKENS_VALUE);
		HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback() {

			@Override
			public void onSuccess(String s) {
				Logger.i(TAG, "getGoodsDetail onSuccess[" + s + "]");
				try {
					GoodsDetailBean data = JsonUtils.fromJson(s, GoodsDetailBean.class);
					if (data.getResult() == 1) {
						Message msg = Message.obtain();
						msg.what = MSG_GET_GOODS_DETAIL_SUCCESS;
						msg.obj = data.getData();
						mHandler.sendMessage(msg);
					} else {
						Message msg = Message.obtain();
						msg.what = MSG_GET_GOODS_DETAIL_FAILED;
						msg.obj = data.getMessage();
						mHandler.sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable) {
				Logger.e(TAG, "getGoodsDetail onFailed[" + responeThrowable.toString() + "]");
				Message msg = Message.obtain();
				msg.what = MSG_GET_GOODS_DETAIL_FAILED;
				// Reads getMessage() here, where the other failure handlers read the message
				// field.
				msg.obj = responeThrowable.getMessage();
				mHandler.sendMessage(msg);
			}
		});
	}

	// 获取商城商品数据
	public void getGoodsList(String keyword, int storeId, int pageNo) {
		final String url = GlobalValue.API_CONTEXT
				+ "shop/store/get-goodlist.do";
		HashMap<String, Object> params = new HashMap<>();
		if (!StringUtils.isEmpty(keyword)) {
			params.put("keyword", keyword);
		}
		params.put("storeid", storeId);
		params.put("pageno", pageNo);
		params.put("pageSize", PAGE_SIZE);

		HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback() {

			@Override
			public void onSuccess(String s) {
				Logger.i(TAG, "getGoodsList onSuccess [" + s + "] ");
				try {
					GoodsBean data = JsonUtils.fromJson(s, GoodsBean.class);
					if (data.getResult() == 1) {
						Message msg = Message.obtain();
						msg.what = MSG_GET_GOODS_DATA_SUCCESS;
						msg.obj = data.getData().getResult();
						mHandler.sendMessage(msg);
					} else {
						Message msg = Message.obtain();
						msg.what = MSG_GET_GOODS_DATA_FAILED;
						msg.obj = data.getMessage();
						mHandler.sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable) {
				Logger.e(TAG, "getGoodsList onFailed[" + responeThrowable.toString() + "]");
				Message msg = Message.obtain();
				msg.what = MSG_GET_GOODS_DATA_FAILED;
				msg.obj = responeThrowable.message;
				mHandler.sendMessage(msg);
			}
		});
	}

	/**
	 * Queries the doctor list with optional findkey and paging as p and s; replies reuse
	 * MSG_GET_GOODS_DATA_SUCCESS/FAILED, so the handler sees them like goods pages, with arg1 set
	 * to the page and obj holding the nested data list.
	 */
	public void getMedicalData(String key, int pageNo) {
		final String url = GlobalValue.API_CONTEXT
				+ "shop/admin/health_ask/get-doctor-list.do";
		HashMap<String, Object> params = new HashMap<>();
		if (!StringUtils.isEmpty(key)) {
			params.put("findkey", key);
		}
		params.put("p", pageNo);
		params.put("s", PAGE_SIZE);

		HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback() {
			@Override
			public void onSuccess(String s) {
				Logger.i(TAG, "getMedicalData onSuccess [" + s + "] ");
				try {
					MedicalBean data = JsonUtils.fromJson(s, MedicalBean.class);
					if (data.getResult() == 1) {
						Message msg = Message.obtain();
						msg.what = MSG_GET_GOODS_DATA_SUCCESS;
						msg.arg1 = pageNo;
						msg.obj = data.getData().getData();
						mHandler.sendMessage(msg);
					} else {
						Message msg = Message.obtain();
						msg.what = MSG_GET_GOODS_DATA_FAILED;
						msg.obj = data.getMessage();
						mHandler.sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable) {
				Logger.e(TAG, "getMedicalData onFailed[" + responeThrowable.toString() + "]");
				Message msg = Message.obtain();
				msg.what = MSG_GET_GOODS_DATA_FAILED;
				msg.obj = responeThrowable.message;
				mHandler.sendMessage(msg);
			}
		});
	}
}
