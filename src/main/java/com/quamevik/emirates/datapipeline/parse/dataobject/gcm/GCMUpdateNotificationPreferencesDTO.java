/*
 * Declares nothing of its own, so responses bind only to the fields of BaseResponseDTO.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.gcm;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

public class GCMUpdateNotificationPreferencesDTO extends BaseResponseDTO {

}
