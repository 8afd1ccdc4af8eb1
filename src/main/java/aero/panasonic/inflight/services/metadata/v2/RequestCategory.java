/*
 * Turns the service's JSON category array into a tree of top-level categories and hands it to the
 * listener on the handler that executeAsync prepared. parseCategories sorts each entry into either
 * the returned root list or a map keyed by id. addSubCategories then links map entries under their
 * parents by subcategory id. Both methods share mWalkedSubCategoryIds, which is cleared at the
 * start of each parse. A JSON failure is reported as ERROR_BAD_RESPONSE.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestCategory extends Request<CategoryFilter, Metadata.OnCategoryListReceivedListener> {
    private static final String TAG = "RequestCategory";

    /**
     * Ids whose own children have already been attached during the current parse.
     */
    private final HashSet<String> mWalkedSubCategoryIds = new HashSet<>();

    /**
     * RequestCategory
     *
     * @param controller InFlight Service for Metadata v2 requests
     * @param listener   OnCategoryListReceivedListener
     */
    public RequestCategory(MetadataController controller, Metadata.OnCategoryListReceivedListener listener) {
        // Each request owns a fresh CategoryFilter, and the REQUEST_CATEGORY type is what
        // toParcelable sends to the service.
        super(controller, RequestType.REQUEST_CATEGORY, new CategoryFilter(), listener);
    }

    @Override
    public final void setSeatClass(String seatClass) {
        getFilter().setSeatClass(seatClass);
    }

    /**
     * Package-private; Metadata.getCategories sets "flat" only after the controller has accepted
     * the request.
     */
    final void setHierarchy(String hierarchy) {
        getFilter().setHierarchy(hierarchy);
    }

    @Override
    public final void executeAsync() {
        super.executeAsync();
    }

    @Override
    public final void cancel() {
        super.cancel();
    }

    @Override
    public final void onMetadataSuccess(Bundle response) {
        super.onMetadataSuccess(response);
        try {
            // The whole response must parse as a JSON array, or the catch below reports a bad
            // response.
            JSONArray jsonCategoriesArray = new JSONArray(getResponseString(response));
            // The filter's language is passed to every Category so each can read its fields in
            // that language.
            final String lang = getFilter().getLanguage();
            Log.d(TAG, "lang=" + lang);
            final List<Category> categories = parseCategories(jsonCategoriesArray, lang);
            final RequestCategory requestCategory = this;
            // Parsing runs on the calling thread, and only delivery is moved onto the client
            // handler.
            post(new Runnable() {
                @Override
                public void run() {
                    if (requestCategory.getClientListener() != null) {
                        requestCategory.getClientListener().onCategoryListReceived(categories, requestCategory);
                    }
                }
            });
        } catch (JSONException e) {
            // This clears the in-progress flag and posts the error to the listener instead of the
            // list.
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }


    /**
     * Depth-first: each subcategory gets its own children before it is added. Ids missing from the
     * map are ignored, and a category listed under two parents is added to both, but its own
     * children are attached only once. The id graph must be acyclic, or the result holds a cycle.
     */
    private void addSubCategories(Category category, HashMap<String, Category> subCategories) {
        List<String> subCategoriesIds = category.getSubCategoryIds();

        if (subCategoriesIds != null && !subCategoriesIds.isEmpty()) {
            for (String subCategorisId : subCategoriesIds) {
                Category subCategory = subCategories.get(subCategorisId);
                if (subCategory != null) {
                    // For example, if A and B both list C, walking A attaches C's children and C;
                    // walking B finds C already walked and only adds C to B.
                    if (mWalkedSubCategoryIds.add(subCategorisId)) {
                        addSubCategories(subCategory, subCategories);
                    }
                    // Added after the recursion, so a subcategory is already filled in when
                    // attached.
                    category.addSubCategory(subCategory);
                }
            }
        }
    }


    private List<Category> parseCategories(
            JSONArray jsonCategoriesArray, String currentLanguage) throws JSONException{
        // A later entry with a duplicate id replaces the earlier one here.
        HashMap<String, Category> subCategories = new HashMap<>();
        mWalkedSubCategoryIds.clear();
        List<Category> mainCategories = new ArrayList<>();
        for (int i = 0; i < jsonCategoriesArray.length(); i++) {
            JSONObject object = jsonCategoriesArray.getJSONObject(i);
            Category category = new Category(object, currentLanguage);
            if (object.has("attributes")) {
                Object attributesObject = object.get("attributes");
                if (attributesObject instanceof JSONObject) {
                    JSONObject attributes = (JSONObject)attributesObject;
                    // Either a "-1" parent or a category_root_type attribute makes an entry a
                    // root.
                    if (category.getParentId().equals("-1") || attributes.has("category_root_type")) {
                        mainCategories.add(category);
                        continue;
                    }
                } else {
                    // Categories whose attributes are not an object are skipped
                    continue;
                }
            }
            else if (category.getParentId().equals("-1")){
                mainCategories.add(category);
                continue;
            }

            // Non-root entries, with or without attributes, wait here for a parent to claim them.
            subCategories.put(category.getId(), category);

        }
        // Linking starts only after every entry is mapped, so a child may come before its parent
        // in the array.
        for (Category mainCategory: mainCategories) {
            addSubCategories(mainCategory, subCategories);
        }
        // Map entries that no root reaches are dropped from the result.
        return mainCategories;
    }

}
