/*
 * Holds a destinations summary: location and publication strings, newest and featured destination
 * strings, and arrays of summary entries and regions. Equality, hashing and text output cover all
 * six fields, with arrays handled element by element through java.util.Arrays. Accessors read and
 * replace the fields directly, so the arrays are shared with callers rather than copied.
 */
package com.dalrobex.network.services.open.servermodel.destinationssummarymobile;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.DestinationsSummaryMobileDTO.SummaryOfDestinations.DestinationSummaryList;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.DestinationsSummaryMobileDTO.SummaryOfDestinations.Regions;
import java.util.Arrays;

public class SummaryOfDestinations {

	private String resources_location;
	private String publication;
	/**
	 * Read and written by getNewestDestinations and setNewestDestinations; the field name differs
	 * from the accessor names.
	 */
	private String newestDetinations;
	private String featuredDestinations;
	private DestinationSummaryList[] destinationSummaryList;
	private Regions[] regions;

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		SummaryOfDestinations that = (SummaryOfDestinations) o;

		// Arrays.equals compares length and then each element with equals, so two null arrays
		// match but a null and an empty array do not.
		if (!Arrays.equals(destinationSummaryList, that.destinationSummaryList))
			return false;
		if (resources_location != null ? !resources_location.equals(that.resources_location) : that.resources_location != null)
			return false;
		if (publication != null ? !publication.equals(that.publication) : that.publication != null)
			return false;
		if (!Arrays.equals(regions, that.regions))
			return false;
		if (newestDetinations != null ? !newestDetinations.equals(that.newestDetinations) : that.newestDetinations != null)
			return false;
		return featuredDestinations != null ? featuredDestinations.equals(that.featuredDestinations) : that.featuredDestinations == null;

	}

	@Override
	public int hashCode() {
		// Arrays.hashCode gives 0 for a null array and combines element hashes otherwise, matching
		// the element-wise check in equals.
		int result = Arrays.hashCode(destinationSummaryList);
		result = 31 * result + (resources_location != null ? resources_location.hashCode() : 0);
		result = 31 * result + (publication != null ? publication.hashCode() : 0);
		result = 31 * result + Arrays.hashCode(regions);
		result = 31 * result + (newestDetinations != null ? newestDetinations.hashCode() : 0);
		result = 31 * result + (featuredDestinations != null ? featuredDestinations.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "SummaryOfDestinations{" +
				"destinationSummaryList=" + Arrays.toString(destinationSummaryList) +
				", resources_location='" + resources_location + '\'' +
				", publication='" + publication + '\'' +
				", regions=" + Arrays.toString(regions) +
				", newestDetinations='" + newestDetinations + '\'' +
				", featuredDestinations='" + featuredDestinations + '\'' +
				'}';
	}

	public DestinationSummaryList[] getDestinationSummaryList() {
		return destinationSummaryList;
	}

	public String getFeaturedDestinations() {
		return featuredDestinations;
	}

	public String getNewestDestinations() {
		return newestDetinations;
	}

	public String getPublication() {
		return publication;
	}

	public Regions[] getRegions() {
		return regions;
	}

	public String getResourcesLocation() {
		return resources_location;
	}

	/**
	 * Stores the caller's array itself, so later changes to that array show through
	 * getDestinationSummaryList and affect equals and hashCode.
	 */
	public void setDestinationSummaryList(DestinationSummaryList[] destinationSummaryList) {
		this.destinationSummaryList = destinationSummaryList;
	}

	public void setFeaturedDestinations(String featuredDestinations) {
		this.featuredDestinations = featuredDestinations;
	}

	public void setNewestDestinations(String newestDetinations) {
		this.newestDetinations = newestDetinations;
	}

	public void setPublication(String publication) {
		this.publication = publication;
	}

	public void setRegions(Regions[] regions) {
		this.regions = regions;
	}

	public void setResourcesLocation(String resources_location) {
		this.resources_location = resources_location;
	}
}
