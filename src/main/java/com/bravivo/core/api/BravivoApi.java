package com.bravivo.core.api;

import com.bravivo.core.pojo.SyncGeneralData;

import j.a0.o;
import j.d_2;

/**
 * Definition for api services
 */
public interface BravivoApi {
	@o("/account/sync_data")
	d_2<SyncGeneralData> syncData(@j.a0.a SyncGeneralData syncObject);

	/**
	 * Same request body as syncData, but the response is read as a plain String.
	 */
	@o("/account/sync_data_force")
	d_2<String> syncDataForce(@j.a0.a SyncGeneralData syncObject);
}
