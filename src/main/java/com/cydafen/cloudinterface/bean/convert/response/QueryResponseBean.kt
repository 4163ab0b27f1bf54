/*
 * Gson model of a conversion-task query reply, where code and message wrap a nested data object
 * holding the task's status, numeric result and 0–100 progress. isSuccess and isConverting test
 * result against 2 and 1, following its documented codes, so results 0 and 3 are neither.
 */
package com.cydafen.cloudinterface.bean.convert.response

import com.google.gson.annotations.SerializedName

class QueryResponseBean {
	
	@SerializedName("code")
	var code = 0
	
	@SerializedName("message")
	var message: String? = null
	
	@SerializedName("data")
	var dataResult: RespQueryDataBean? = null
	
	class RespQueryDataBean {
		/**
		 * 转换任务信息
		 */
		@SerializedName("operation")
		var operation: String? = null

        /**
         * 转换task id
         */
        @SerializedName("task_id")
        var taskId: Int = 0

		/**
		 * batch - 分批任务
		 * create - 创建被分配了任务
		 */
		@SerializedName("status")
		var status: String? = null
		
		/**
		 * uninitialized-0,
		 * processing-1,
		 * success-2,
		 * error-3,
		 */
		@SerializedName("result")
		var result = 0
		
		/**
		 * 0-100,
		 */
		@SerializedName("progress")
		var progress = 0
		
		@SerializedName("error")
		var error: String? = null
	}
	

	
	/**
	 * 转换成功
	 */
	val isSuccess: Boolean
		get() = dataResult?.result == 2
	
	/**
	 * 转换中
	 */
	val isConverting: Boolean
		get() = dataResult?.result == 1
	
	/**
	 * Falls back to 0 when data is absent, so a reply without a data object reads as no progress.
	 */
	fun progress(): Int = dataResult?.progress ?: 0
}
