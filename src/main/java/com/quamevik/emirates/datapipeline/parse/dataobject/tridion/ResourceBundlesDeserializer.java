/*
 * Turns a Tridion resource bundle response into a ResourceBundleDTO. It reads the whole object as
 * a tree and copies each key/value pair from the resourceBundles children into a fresh HashMap.
 * contentName and locale are left unset.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import java.io.IOException;
import java.util.HashMap;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.DeserializationContext;
import org.codehaus.jackson.map.JsonDeserializer;

/** Custom De-serializer for Resource Bundles of Tridion **/
public class ResourceBundlesDeserializer extends JsonDeserializer<ResourceBundleDTO> {

    private static final String RESOURCE_BUNDLES = "resourceBundles";
    private static final String KEY = "key";
    private static final String VALUE = "value";

    @Override
    public ResourceBundleDTO deserialize(JsonParser parser, DeserializationContext deserializeContext) throws IOException {
        JsonNode parentNode = parser.getCodec().readTree(parser);
        JsonNode jsonNode = parentNode.get(RESOURCE_BUNDLES);

        ResourceBundleDTO resourceBundles = new ResourceBundleDTO();

        // The map is created before the null check, so a response without resourceBundles yields
        // an empty map rather than null.
        resourceBundles.resourceBundles = new HashMap<String, String>();

        if (jsonNode != null) {
            String key=null;
            String value=null;
            
            for (JsonNode node : jsonNode) {
                JsonNode keyNode = node.get(KEY);
                JsonNode valueNode = node.get(VALUE);
                
                // Entries missing key or value are skipped, and a repeated key keeps the last
                // value: [{"key":"a","value":"x"},{"key":"a","value":"y"}] yields {a=y}.
                if(keyNode != null && valueNode != null){
                	key = keyNode.asText();
                	value = valueNode.asText();
                	
                	if(key != null && value != null){
                		resourceBundles.resourceBundles.put(key, value);
                	}
                }
            }
        }

        return resourceBundles;
    }
}
