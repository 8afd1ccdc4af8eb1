/*
 * Gives the Skywards member either directly or through a DataCallback whose single onResult
 * carries the data and an exception together, plus a session check.
 */
package com.quamevik.emirates.domain.service;

import com.quamevik.emirates.database.model.SkywardsMemberEntity;

public interface ISkywardsMemberService {

    public interface DataCallback<TEntity> {
        public void onResult(TEntity data, Exception e);
    }

    public SkywardsMemberEntity getMember();

    public void getMember(DataCallback<SkywardsMemberEntity> callback);

    public boolean isSessionValid();

}
