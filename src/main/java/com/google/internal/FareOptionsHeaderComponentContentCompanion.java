/*
 * Issues category metadata requests on behalf of a MetadataController. Each public method posts a
 * task that, if the controller can still be reached, builds a RequestCategory with a seat class,
 * an optional root category or paging option, flight identifiers and a frequent flier tier. The
 * task then marks ICrewCartServiceStub true, registers this object in the controller's list and
 * runs the request asynchronously. Results and errors come back through categoryListener, which
 * hands them to inherited methods. Each method returns the inherited
 * RadioCardComponentModelCompanion() value, read right after posting.
 */
package com.google.internal;

import aero.panasonic.inflight.services.metadata.CategoryRequestAttrs;
import aero.panasonic.inflight.services.metadata.MetadataController;
import aero.panasonic.inflight.services.metadata.MetadataV1.MetadataException;
import aero.panasonic.inflight.services.metadata.RequestCategory;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;

import org.json.JSONArray;

public final class FareOptionsHeaderComponentContentCompanion extends MetadataController.Aircraft {

    public FareOptionsHeaderComponentContentCompanion(MetadataController metadataController, Handler handler) {
		super(metadataController, handler);
	}

	/**
	 * Assigned only after the superclass constructor returns, so it is still null while that
	 * constructor runs. Every request built here uses this one listener.
	 */
	protected aero.panasonic.inflight.services.metadata.MetadataV1.CategoryResponseListener categoryListener = new aero.panasonic.inflight.services.metadata.MetadataV1.CategoryResponseListener()
	  {
	    public void onMetadataError(aero.panasonic.inflight.services.metadata.MetadataV1.Error error)
	    {
	      Log.e(MetadataController.PassengerMealTabsComponentModelCompanion(), "MetadataCategorySync, onMetadataError");
	      getDescriptor(error);
	    }

	    public void onCategoryReceived(JSONArray categoryItems)
	    {
	      Log.v(MetadataController.PassengerMealTabsComponentModelCompanion(), "MetadataCategorySync, onCategoryReceived.");
	      childSerializers(categoryItems);
	    }
	  };

		/**
		 * requestAttr is used as the seat class filter. The parameters are final because the
		 * posted task reads them later.
		 */
		public final JSONArray getCategoryMediaItems(final String requestAttr)
	    throws MetadataException
	  {
	    post(new Runnable()
	    {
	      public void run()
	      {
	        Log.d(MetadataController.PassengerMealTabsComponentModelCompanion(), "Forming RequestCategory for getCategoryMediaItemsResponses().");
	        final MetadataController meta = ICrewCartCallbackStub.get();
	        // If the controller has been released, nothing is sent and this object is never
	        // marked pending.
	        if (meta == null) {
	          return;
	        }
	        RequestCategory rc = new RequestCategory(meta, FareOptionsHeaderComponentContentCompanion.this.categoryListener);

	        // Both null and empty fall back to the seat class "all", so an omitted argument never
	        // sends an empty filter.
	        if ((requestAttr != null) && (!requestAttr.isEmpty()))
	        {
	          rc.getFilter().setSeatClass(requestAttr);
	        }
	        else
	        {
	          rc.getFilter().setSeatClass("all".toString());
	        }

	        rc.getFilter().setFlightIdentifierAttris(MetadataController.typeParametersSerializers(ICrewCartCallbackStub.get()));

	        // The flag is set only on the path that goes on to send the request, after the early
	        // return for a missing controller.
	        ICrewCartServiceStub = true;

	        final MetadataController controller = ICrewCartCallbackStub.get();
	        // The tier filter is added only when the controller reports a non-null, non-empty
	        // tier. Otherwise the request carries no tier.
	        if ((controller != null) && (MetadataController.Aircraft(controller) != null) && (!MetadataController.Aircraft(controller).isEmpty()))
	        {
	          rc.getFilter().setFrequentFlierTier(MetadataController.Aircraft(controller));
	        }

	        if (controller != null) {
	        	// This object is registered with the controller before executeAsync(), so it is
	        	// already in the controller's list when the request starts.
	        	MetadataController.childSerializers(controller).add(FareOptionsHeaderComponentContentCompanion.this);
	        }
	     
	        rc.executeAsync();
	      }
	    });
	    // Read right after post() returns. Nothing here waits for the posted task or its response.
	    return RadioCardComponentModelCompanion();
	  }

	  /**
	   * Follows the same request flow as getCategoryMediaItems and adds an optional root category
	   * filter.
	   */
	  public final JSONArray getCategoriesByRoot(final String seatClass, final String rootCategory)
	    throws MetadataException
	  {
	    post(new Runnable()
	    {
	      public void run()
	      {
	        Log.d(MetadataController.PassengerMealTabsComponentModelCompanion(), "Forming RequestCategory for getCategoriesWithRootCategory().");
	        final MetadataController meta = ICrewCartCallbackStub.get();
	        if (meta == null) {
	          return;
	        }
	        RequestCategory rc = new RequestCategory(meta, FareOptionsHeaderComponentContentCompanion.this.categoryListener);

	        if ((seatClass != null) && (!seatClass.isEmpty()))
	        {
	          rc.getFilter().setSeatClass(seatClass);
	        }
	        else
	        {
	          rc.getFilter().setSeatClass("all".toString());
	        }

	        // A null or empty rootCategory leaves the root filter unset instead of giving it a
	        // default.
	        if ((rootCategory != null) && (!rootCategory.isEmpty()))
	        {
	          rc.getFilter().setRootCategory(rootCategory);
	        }

	        rc.getFilter().setFlightIdentifierAttris(MetadataController.typeParametersSerializers(ICrewCartCallbackStub.get()));

	        ICrewCartServiceStub = true;

	        final MetadataController controller = ICrewCartCallbackStub.get();
	        if ((controller != null) && (MetadataController.Aircraft(controller) != null) && (!MetadataController.Aircraft(controller).isEmpty()))
	        {
	          rc.getFilter().setFrequentFlierTier(MetadataController.Aircraft(controller));
	        }

	        if (controller != null) {
	        	MetadataController.childSerializers(controller).add(FareOptionsHeaderComponentContentCompanion.this);
	        }

	        rc.executeAsync();
	      }
	    });
	    return RadioCardComponentModelCompanion();
	  }

	  /**
	   * Follows the same flow as getCategoriesByRoot and adds the paging option from requestAttrs
	   * when one is set.
	   */
	  public final JSONArray getCategoriesByRootWithPaging(final String seatClass, final String rootCategory, final CategoryRequestAttrs requestAttrs)
	    throws MetadataException
	  {
	    post(new Runnable()
	    {
	      public void run()
	      {
	        Log.d(MetadataController.PassengerMealTabsComponentModelCompanion(), "Forming RequestCategory for getCategoriesWithRootCategory().");
	        final MetadataController meta = ICrewCartCallbackStub.get();
	        if (meta == null) {
	          return;
	        }
	        RequestCategory rc = new RequestCategory(meta, FareOptionsHeaderComponentContentCompanion.this.categoryListener);

	        if ((seatClass != null) && (!seatClass.isEmpty()))
	        {
	          rc.getFilter().setSeatClass(seatClass);
	        }
	        else
	        {
	          rc.getFilter().setSeatClass("all".toString());
	        }

	        if ((rootCategory != null) && (!rootCategory.isEmpty()))
	        {
	          rc.getFilter().setRootCategory(rootCategory);
	        }

	        // If requestAttrs is null or has no paging option, the paging option is left unset.
	        if ((requestAttrs != null) && (requestAttrs.getPagingOption() != null)) {
	          rc.getFilter().setPagingOption(requestAttrs.getPagingOption());
	        }

	        rc.getFilter().setFlightIdentifierAttris(MetadataController.typeParametersSerializers(ICrewCartCallbackStub.get()));

	        ICrewCartServiceStub = true;

	        final MetadataController controller = ICrewCartCallbackStub.get();
	        if ((controller != null) && (MetadataController.Aircraft(controller) != null) && (!MetadataController.Aircraft(controller).isEmpty()))
	        {
	          rc.getFilter().setFrequentFlierTier(MetadataController.Aircraft(controller));
	        }

	        if (controller != null) {
	        	MetadataController.childSerializers(controller).add(FareOptionsHeaderComponentContentCompanion.this);
	        }
	    
	        rc.executeAsync();
	      }
	    });
	    return RadioCardComponentModelCompanion();
	  }
}
