/*
 * Contract for handing response header fields to a service so it can update its cookies.
 */
package com.dalrobex.network.webservices;

import java.util.List;
import java.util.Map;

public interface IOpenServices {
    void setCookies(Map<String, List<String>> headerFields);
}
