/*
 * Supplies a fixed set of five drawable resource ids through imagesLiveData for an image display.
 * loadImages builds a new ArrayList on every call and publishes it with setValue, so it must run
 * on the main thread.
 */
package com.dranonex.ningxiatianbanxintong.bridge;

import androidx.lifecycle.MediatorLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.base.BaseViewModel;

import support.collections.ArrayUtils;

import java.util.ArrayList;

/**
 * The list is never changed after it is published; each call to loadImages replaces the whole
 * value.
 */
public final class AboutOurAgencyViewModel extends BaseViewModel {
    public final MediatorLiveData<ArrayList<Integer>> imagesLiveData = new MediatorLiveData<>();

    public final MediatorLiveData<ArrayList<Integer>> getImagesLiveData() {
        return imagesLiveData;
    }

    public final void loadImages() {
        imagesLiveData.setValue(ArrayUtils.asArrayList(
                R.drawable.ic_about_our_agency_one,
                R.drawable.ic_about_our_agency_two,
                R.drawable.ic_about_our_agency_three,
                R.drawable.ic_about_our_agency_four,
                R.drawable.ic_about_our_agency_fives
        ));
    }

}
