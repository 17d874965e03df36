/*
 * Writes a freshly loaded list of last locations into the local last_location table, then passes
 * the load result on to a wrapped listener. On success it updates or inserts one row per entry,
 * keyed by from_user_id. It then deletes local rows whose sender is absent from the list, and only
 * after that calls the listener, so the listener sees the table already in step with the list.
 * Failures skip the database and are only passed on.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.bean.LastLocation;

import java.util.List;

/**
 * 将最后位置列表保存到本地数据库后再转发结果的回调
 */
final class LastLocationSaveCallback implements LoadListener {

	/**
	 * Raw list whose elements are cast to LastLocation when iterated; onSuccess only reads it and
	 * never changes it.
	 */
	final List locations;

	final LoadListener listener;

	LastLocationSaveCallback(List locations, LoadListener listener) {
		this.locations = locations;
		this.listener = listener;
	}

	@Override
	public void onSuccess(Integer what, String result) {
		for (LastLocation lastLocation : (List<LastLocation>) locations) {
			// Update comes first and insert runs only when the update touched no row, so a user
			// already stored is overwritten rather than added again.
			int updatedRows = LastLocationDao.database
					.update("last_location",
							LastLocationDao.toContentValues(lastLocation),
							"from_user_id = ?",
							new String[] { String.valueOf(lastLocation
									.getFromUserId()) });
			if (updatedRows <= 0) {
				LastLocationDao.database.insert(
						"last_location", null,
						LastLocationDao.toContentValues(lastLocation));
			}
		}// 更新或插入本地最后位置数据
		List<LastLocation> savedLastLocations = LastLocationDao
				.getLastLocations();
		// Each local row is checked against every incoming entry. For example, local users A, B
		// and C with incoming A and C delete only B's row, by its __id.
		for (LastLocation lastLocation : savedLastLocations) {
			boolean fromUserExist = false;
			for (LastLocation lastLocation2 : (List<LastLocation>) locations) {
				if (lastLocation.getFromUserId().equals(
						lastLocation2.getFromUserId())) {
					fromUserExist = true;
				}
			}
			if (!fromUserExist) {
				LastLocationDao.database
						.delete("last_location",
								"__id = ?",
								new String[] { String.valueOf(lastLocation
										.get__id()) });
			}
		}// 本地数据中的用户不在列表中时，删除此用户最后位置
		// A null listener is allowed; the table is still brought in step.
		if (listener != null) {
			listener.onSuccess(what, result);
		}
	}

	@Override
	public void onFailure(Integer what, String result) {
		if (listener != null) {
			listener.onFailure(what, result);
		}
	}
}
