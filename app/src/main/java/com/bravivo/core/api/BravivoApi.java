/*
 * Declares the Retrofit POST endpoints that send a SyncGeneralData body to the backend: one
 * returns sync data, the other a plain string.
 */
package com.bravivo.core.api;

import com.bravivo.core.pojo.SyncGeneralData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Definition for api services
 */
public interface BravivoApi {
	@POST("/account/sync_data")
	Call<SyncGeneralData> syncData(@Body SyncGeneralData syncObject);

	@POST("/account/sync_data_force")
	Call<String> syncDataForce(@Body SyncGeneralData syncObject);
}
