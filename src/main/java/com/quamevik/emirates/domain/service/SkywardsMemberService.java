/*
 * Supplies the signed-in Skywards member from the cache, with access controlled by the session
 * handler. The callback form of getMember runs the session check and GetSkywardsMemberEntityQuery
 * inside a background Bolts task, then reports the outcome through a continuation on the UI thread
 * executor. The no-argument form runs the same query on the caller's thread. Both key the query by
 * the skywardsId of the current session data.
 */
package com.quamevik.emirates.domain.service;

import bolts.Continuation;
import bolts.Task;

import com.quamevik.emirates.database.model.SkywardsMemberContactDetails;
import com.quamevik.emirates.database.model.SkywardsMemberEntity;
import com.quamevik.emirates.database.query.GetSkywardsMemberEntityQuery;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.domain.AuthorizationException;

import java.util.concurrent.Callable;
import java.util.logging.Logger;

import javax.inject.Inject;

public class SkywardsMemberService implements ISkywardsMemberService{
	
	private static final Logger LOGGER = Logger.getLogger(SkywardsMemberService.class.getSimpleName());
	
	private final ICacheDAO mCacheDAO;
	private final ISessionHandler sessionHandler;

	@Inject
	public SkywardsMemberService(final ICacheDAO pCacheDAO, ISessionHandler sessionHandler) {
		this.mCacheDAO = pCacheDAO;
		this.sessionHandler = sessionHandler;
	}
	
	@Override
	public void getMember(final DataCallback<SkywardsMemberEntity> callback){

		Task.callInBackground(new Callable<SkywardsMemberEntity>() { 
			@Override
			public SkywardsMemberEntity call() throws Exception {
				// Throwing here makes an invalid session reach the callback as the task's error
				// rather than as an exception thrown to the caller.
				if(!sessionHandler.isSessionValid())
				{
					throw new AuthorizationException("Session is invalid. User must be reauthenticated.");
				}
				return (SkywardsMemberEntity) new GetSkywardsMemberEntityQuery().execute(mCacheDAO, sessionHandler.getCurrentSessionData().skywardsId);
			}
		}).continueWith(new Continuation<SkywardsMemberEntity,SkywardsMemberEntity>() {
			@Override
			public SkywardsMemberEntity then(Task<SkywardsMemberEntity> pTask) {
				// report the error of a failed task, else its result
				if(pTask.isFaulted()){
					callback.onResult(null, pTask.getError());
				}else{
					callback.onResult(pTask.getResult(), null);
				}
				// The returned value is ignored; null only satisfies the Continuation type.
				return null;
			}
		},Task.UI_THREAD_EXECUTOR);
	}
	
	@Override
	public SkywardsMemberEntity getMember() {
		// Unlike the callback form, an invalid session yields null here instead of an
		// AuthorizationException.
		if(sessionHandler.isSessionValid())
		{
			return (SkywardsMemberEntity) new GetSkywardsMemberEntityQuery().execute(mCacheDAO, sessionHandler.getCurrentSessionData().skywardsId);
		}
		else
		{
			return null;
		}
	}

	@Override
	public boolean isSessionValid() {
		return sessionHandler.isSessionValid();
	}

	private void handleError(final Exception pE, final DataCallback<SkywardsMemberContactDetails> pCallback) {
		pCallback.onResult(null, pE);
	}

}
