/*
 * Describes a content discovery query, with seat class, filters, paging, sorting and image and
 * format options, and carries it through a Parcel. The two-argument constructor fills every other
 * field with a default, the setters change them one by one, and readFromParcel and writeToParcel
 * move all 24 values in one fixed order. The Parcel constructor delegates to readFromParcel, and
 * the getters expose each value to whoever runs the query.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class ContentDiscoveryRequestParcelable implements Parcelable {
	private RequestType requestType;
	private String seatClass;
	private String contentName;
	private String rootCategory;
	private String format;
	private String requestedFields;
	private String imageSizeSelector;
	private String imageResolution;
	private String contentType;
	private String lang;
	private String tags;
	private String orderBy;
	private String sortOrder;
	/**
	 * startOffset, pageSize, matchType and treeDepth are the four int fields; all the others apart
	 * from requestType are strings.
	 */
	private int startOffset;
	private int pageSize;
	private int matchType;
	private String contentUriList;
	private String price;
	private String tagNames;
	private String text;
	private String searchFilter;
	private int treeDepth;
	private String formatVersion;
	private String fieldName;
	
	/**
	 * Only the type and seat class come from the caller; seatClass may be null, and readString
	 * gives null back for it.
	 */
	public ContentDiscoveryRequestParcelable(
			RequestType requestType,
			String seatClass) {
		this.requestType = requestType;
		this.seatClass = seatClass;
		
		// Every other string starts empty rather than null, so a request with no setters called
		// still sends defined values.
		this.contentName = "";
		this.rootCategory = "";
		this.format = "";
		this.requestedFields = "";
		this.imageSizeSelector = "";
		this.imageResolution = "";
		this.contentType = "";
		this.lang = "";
		this.tags = "";
		this.orderBy = "";
		this.sortOrder = "";
		this.startOffset = 0;
		// A new request asks for 150 items from offset 0 until setPageSize or setStartOffset says
		// otherwise.
		this.pageSize = 150;
		// matchType and treeDepth both default to -1, a value a real setting replaces; no check is
		// made on what a setter stores.
		this.matchType = -1;
		this.contentUriList = "";
		this.price = "";
		this.tagNames = "";
		this.text = "";
		this.searchFilter = "";
		this.treeDepth = -1;
		this.formatVersion = "";
		this.fieldName = "";
	}

	public ContentDiscoveryRequestParcelable(Parcel in) {
		readFromParcel(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads the int type id first, then 12 strings, 3 ints, 5 strings, 1 int and 2 strings; any
	 * change to writeToParcel must be made here in the same spot.
	 */
	public void readFromParcel(Parcel in) {
		// The type goes over by its id, not its ordinal, so it does not rely on the enum's
		// declaration order.
		requestType = RequestType.getRequestTypeById(in.readInt());
		seatClass = in.readString();
		contentName = in.readString();
		rootCategory = in.readString();
		format = in.readString();
		requestedFields = in.readString();
		imageSizeSelector = in.readString();
		imageResolution = in.readString();
		contentType = in.readString();
		lang = in.readString();
		tags = in.readString();
		orderBy = in.readString();
		sortOrder = in.readString();
		// startOffset, pageSize and matchType sit together in the middle of the stream as three
		// ints, between sortOrder and contentUriList.
		startOffset = in.readInt();
		pageSize = in.readInt();
		matchType = in.readInt();
		contentUriList = in.readString();
		price = in.readString();
		tagNames = in.readString();
		text = in.readString();
		searchFilter = in.readString();
		// treeDepth is the only int between searchFilter and formatVersion; reading it as a string
		// would shift every later field.
		treeDepth = in.readInt();
		formatVersion = in.readString();
		fieldName = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// requestType must be set before writing, since its id is taken first.
		dest.writeInt(requestType.getRequestTypeId());
		dest.writeString(seatClass);
		dest.writeString(contentName);
		dest.writeString(rootCategory);
		dest.writeString(format);
		dest.writeString(requestedFields);
		dest.writeString(imageSizeSelector);
		dest.writeString(imageResolution);
		dest.writeString(contentType);
		dest.writeString(lang);
		dest.writeString(tags);
		dest.writeString(orderBy);
		dest.writeString(sortOrder);
		// These three ints must stay in the order startOffset, pageSize, matchType to match
		// readFromParcel.
		dest.writeInt(startOffset);
		dest.writeInt(pageSize);
		dest.writeInt(matchType);
		dest.writeString(contentUriList);
		dest.writeString(price);
		dest.writeString(tagNames);
		dest.writeString(text);
		dest.writeString(searchFilter);
		dest.writeInt(treeDepth);
		dest.writeString(formatVersion);
		dest.writeString(fieldName);
	}

	public static final Creator<ContentDiscoveryRequestParcelable> CREATOR = new Creator<ContentDiscoveryRequestParcelable>() {
		@Override
		public ContentDiscoveryRequestParcelable createFromParcel(Parcel in) {
			return new ContentDiscoveryRequestParcelable(in);
		}

		@Override
		public ContentDiscoveryRequestParcelable[] newArray(int size) {
			return new ContentDiscoveryRequestParcelable[size];
		}
	};

	@Override
	public String toString() {
		// Only the seat class appears, so two requests that differ in any other field print the
		// same.
		return "ContentDiscoveryRequestParcelable [seatClass=" + seatClass + "]";
	}

	public String getContentName() {
		return contentName;
	}

	public String getContentType() {
		return contentType;
	}

	public String getContentUriList() {
		return contentUriList;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getFormat() {
		return format;
	}

	public String getFormatVersion() {
		return formatVersion;
	}

	public String getImageResolution() {
		return imageResolution;
	}

	public String getImageSizeSelector() {
		return imageSizeSelector;
	}

	public String getLang() {
		return lang;
	}

	public int getMatchType() {
		return matchType;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getPrice() {
		return price;
	}

	public RequestType getRequestType() {
		return requestType;
	}

	public String getRequestedFields() {
		return requestedFields;
	}

	public String getRootCategory() {
		return rootCategory;
	}

	public String getSearchFilter() {
		return searchFilter;
	}

	public String getSeatClass() {
		return seatClass;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public int getStartOffset() {
		return startOffset;
	}

	public String getTagNames() {
		return tagNames;
	}

	public String getTags() {
		return tags;
	}

	public String getText() {
		return text;
	}

	public int getTreeDepth() {
		return treeDepth;
	}

	public void setContentName(String contentName) {
		this.contentName = contentName;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setContentUriList(String contentUriList) {
		this.contentUriList = contentUriList;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public void setFormatVersion(String formatVersion) {
		this.formatVersion = formatVersion;
	}

	public void setImageResolution(String imageResolution) {
		this.imageResolution = imageResolution;
	}

	public void setImageSizeSelector(String imageSizeSelector) {
		this.imageSizeSelector = imageSizeSelector;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	/**
	 * Stored without any bounds check, and written to the Parcel exactly as given.
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setRequestType(RequestType requestType) {
		this.requestType = requestType;
	}

	public void setRequestedFields(String requestedFields) {
		this.requestedFields = requestedFields;
	}

	public void setRootCategory(String rootCategory) {
		this.rootCategory = rootCategory;
	}

	public void setSearchFilter(String searchFilter) {
		this.searchFilter = searchFilter;
	}

	public void setSeatClass(String seatClass) {
		this.seatClass = seatClass;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}

	public void setStartOffset(int startOffset) {
		this.startOffset = startOffset;
	}

	public void setTagNames(String tagNames) {
		this.tagNames = tagNames;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTreeDepth(int treeDepth) {
		this.treeDepth = treeDepth;
	}
}
