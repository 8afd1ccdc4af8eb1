/*
 * Runnable that packs one upload event for a FileUploadRequest into a Message and sends it to
 * IfeDataService.messageHandler. arg1 carries the remote reference id, obj and the request_id
 * extra carry the request id, and data_response carries the text payload.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.crew.services.cmifileupload.FileUploadRequest;

import android.os.Bundle;
import android.os.Message;

public class FileUploadProgressUpdateController implements Runnable{

	private FileUploadRequest request;
	private String data;
	private boolean success;

	/**
	 * This form leaves success false, so its message is always sent with what set to 93.
	 */
	public FileUploadProgressUpdateController (FileUploadRequest request, String data){
		this.request = request;
		this.data = data;
	}

	public FileUploadProgressUpdateController (FileUploadRequest request, String data, boolean success){
		this.request = request;
		this.data = data;
		this.success = success;
	}

	@Override
	public void run() {
		Message msg = new Message();
		msg.arg1= request.getRemoteRefId();
		msg.obj = request.getRequestId();

		Bundle fileData = new Bundle();
		fileData.putString("data_response", data);
		fileData.putString("request_id", request.getRequestId());
		msg.setData(fileData);

		// 93: progress update, 94: upload succeeded
		if (!success)
			msg.what = 93;
		else
			msg.what = 94;

		IfeDataService.messageHandler.sendMessage(msg);	
	}
}
