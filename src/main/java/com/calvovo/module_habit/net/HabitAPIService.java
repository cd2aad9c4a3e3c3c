/*
 * Declares the Retrofit endpoints for the habit module and the host they are served from.
 * HabitAPIService extends BaseAPIService, supplying HttpConfig.IP as the host and the nested API
 * interface as the service type. Each endpoint is a POST under /future/record/habit/v1 with a JSON
 * content-type header. Most take a single RequestBody built by the caller; the colour, icon,
 * all-habit, suspended-habit, template and list queries send no body. Responses arrive as
 * NetObservable streams wrapping BaseResult, typed with the expected data bean, or as a raw
 * BaseResult where only success and message matter.
 */
package com.calvovo.module_habit.net;

import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BaseResultList;
import com.calvovo.lib_qccommon.model.habit.FinishRemarkBean;
import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseAPIService;
import com.calvovo.module_habit.bean.AllHabitBeanWarpper;
import com.calvovo.module_habit.bean.HabitAddBean;
import com.calvovo.module_habit.bean.HabitCalendarBean;
import com.calvovo.module_habit.bean.HabitClassifyBean;
import com.calvovo.module_habit.bean.HabitColorBean;
import com.calvovo.module_habit.bean.HabitDayBean;
import com.calvovo.module_habit.bean.HabitDetailBean;
import com.calvovo.module_habit.bean.HabitIconBean;
import com.calvovo.module_habit.bean.HabitListBean;
import com.calvovo.module_habit.bean.HabitStatisticsBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The type parameter and the value returned from getAPI must name the same interface, so both
 * refer to the nested API below.
 */
public class HabitAPIService extends BaseAPIService<HabitAPIService.API> {
	@Override
	public String getHost() {
		// Every endpoint below shares the common server address from HttpConfig rather than a
		// module-specific host.
		return HttpConfig.IP;
	}

	@Override
	public Class<API> getAPI() {
		// Must stay in step with the type argument given to BaseAPIService, or the declared
		// service type and the returned class would disagree.
		return API.class;
	}

	/**
	 * Paths begin with a slash, so Retrofit resolves each one from the root of the host rather
	 * than appending it to a base path. habitStorehouse and monthFinishState return maps from
	 * string keys to bean lists, so their results come grouped by key. Request bodies are built by
	 * callers, for example with GsonUtils.createJsonRequestBody as HabitFinishProvider does for
	 * addFinishHabit.
	 */
	public interface API {
		//习惯存储列表
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/habitStorehouse")
		NetObservable<BaseResult<Map<String, List<HabitClassifyBean>>>> habitStorehouse(@Body RequestBody params);

		//某月习惯打卡详情
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/monthFinishState")
		NetObservable<BaseResult<Map<String, List<HabitCalendarBean>>>> monthFinishState(@Body RequestBody params);

		//习惯详情
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/detail")
		NetObservable<BaseResult<HabitDetailBean>> habitDetail(@Body RequestBody params);

		//查询习惯简要信息
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/simpleDetail")
		NetObservable<BaseResult<HabitBean>> getSimpleDetail(@Body RequestBody params);

		//习惯统计
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/statistics")
		NetObservable<BaseResult<HabitStatisticsBean>> habitStatistics(@Body RequestBody params);

		//修改习惯
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/update")
		NetObservable<BaseResult<HabitDetailBean>> updateHabit(@Body RequestBody params);

		//新建习惯
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/add")
		NetObservable<BaseResult<HabitDetailBean>> addHabit(@Body RequestBody params);

		//打卡习惯
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/addNormalAndGoalFinish")
		NetObservable<BaseResult<FinishRemarkBean>> addFinishHabit(@Body RequestBody params);

		/**
		 * Posts the caller's JSON body to updateHideFinished and returns a bare BaseResult, so
		 * callers get only success and message, with no data.
		 */
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/updateHideFinished")
		NetObservable<BaseResult> updateHideFinished(@Body RequestBody params);

		//修改打卡备注
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/updateFinishRemark")
		NetObservable<BaseResult> updateFinishRemark(@Body RequestBody params);

		//修改习惯状态
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/updateStatus")
		NetObservable<BaseResult> updateStatus(@Body RequestBody params);

		//删除习惯
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/delete")
		NetObservable<BaseResult> deleteHabit(@Body RequestBody params);

		//获取颜色列表
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/colorList")
		NetObservable<BaseResult<BaseResultList<HabitColorBean>>> getColorList();

		//获取icon列表
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/iconList")
		NetObservable<BaseResult<BaseResultList<HabitIconBean>>> getIconList();

		//某日习惯
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/dayHabit")
		NetObservable<BaseResult<HabitDayBean>> dayHabit(@Body RequestBody params);

		//全部习惯
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/allHabit")
		NetObservable<BaseResult<HabitListBean>> allHabit();

		//习惯排序
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/allHabitSort")
		NetObservable<BaseResult> habitListSort(@Body RequestBody body);

		//暂停习惯
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/suspendHabit")
		NetObservable<BaseResult<HabitListBean>> suspendHabitList();

		//查询模板
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/habitGuideTemplate")
		NetObservable<BaseResult<BaseResultList<HabitAddBean>>> habitGuideTemplate();

		//添加模板
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/batchAddHabitByGuideTemplateId")
		NetObservable<BaseResult> batchAddHabitByGuideTemplateId(@Body RequestBody body);

		//全部习惯
		@Headers("content-type:application/json;charset=UTF-8")
		@POST("/future/record/habit/v1/list")
		NetObservable<BaseResult<AllHabitBeanWarpper>> allHabitList();
	}
}
