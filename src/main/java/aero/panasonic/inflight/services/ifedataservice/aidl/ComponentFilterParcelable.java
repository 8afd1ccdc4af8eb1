/*
 * Holds a list of FileUpload entries and moves it through an Android Parcel, with writeToParcel
 * writing the list and the Parcel constructor reading it back. CREATOR is what rebuilds instances
 * on the receiving side, and ComponentRequestParcelable nests this object in its own Parcel.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.crew.services.cmifileupload.FileUpload;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ComponentFilterParcelable implements Parcelable
{

	/**
	 * The only state that is parcelled; the setter swaps in the caller's list itself, so later
	 * changes to that list show here.
	 */
	private List<FileUpload> fileUploads;
	private long mTotalRequestSize;


	public ComponentFilterParcelable()
	{
		fileUploads = new ArrayList<FileUpload>();
	}

	public ComponentFilterParcelable(Parcel in)
	{
		fileUploads = new ArrayList<FileUpload>();
		// readList appends into the list it is given, so the empty ArrayList made just above is
		// needed; FileUpload's class loader lets the Parcel resolve the element class.
		in.readList(fileUploads, FileUpload.class.getClassLoader());
	}

	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeList(fileUploads);
	}

	public static final Creator<ComponentFilterParcelable> CREATOR = new Creator<ComponentFilterParcelable>()
	{
		public ComponentFilterParcelable createFromParcel(Parcel in)
		{
			return new ComponentFilterParcelable(in);
		}

		public ComponentFilterParcelable[] newArray(int size)
		{
			return new ComponentFilterParcelable[size];
		}
	};

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public String toString()
	{
		return "ComponentFilterParcelable{" + "components=" + getFileUploads() + "}";
	}

	public List<FileUpload> getFileUploads() {
		return fileUploads;
	}

	public void setFileUploads(List<FileUpload> fileUploads) {
		this.fileUploads = fileUploads;
	}

}
