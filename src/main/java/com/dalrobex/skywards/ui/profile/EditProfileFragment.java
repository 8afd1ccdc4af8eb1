/*
 * Runs the profile screen: the photo, the personal-details and reset-password web links, the
 * biometric cards and the account-deletion panels. onCreate wires two view models.
 * EditProfileViewModel's state stream drives the loader, the deletion panels and the biometric
 * cards, and its events open web views, the camera, the gallery or settings, or replace the photo.
 * ProfileImageViewModel's image events go to viewModel.mapToEvents, and the camera and gallery
 * launchers report their results back to ProfileImageViewModel. Lifecycle callbacks then load the
 * picture on start, refresh on resume, and notify the image model on stop and destroy.
 */
package com.dalrobex.skywards.ui.profile;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dalrobex.base.analytics.AnalyticsScreenBuilder;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.dynamic.features.DynamicFeatureLauncher;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.ImageUtils;
import com.dalrobex.base.utils.PermissionHelper;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwEditProfileFragmentBinding;
import com.dalrobex.presentation.custom.component.BorderedCircularImageView;
import com.dalrobex.skywards.ui.Events;
import com.dalrobex.skywards.ui.SkywardsBaseActivity;
import com.dalrobex.skywards.ui.helpers.NavigationHelper;
import com.dalrobex.skywards.ui.landingpage.MenuConfigurator;
import com.dalrobex.skywards.ui.landingpage.ProfileImageViewModel;
import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountActivity;
import com.dalrobex.skywards.ui.web.SkywardsWebViewActivity;
import com.dalrobex.utils.NewImageUtils;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

public class EditProfileFragment extends Hilt_EditProfileFragment {
    /**
     * Used by EditProfileActivity as the fragment tag when it adds this fragment.
     */
    public static final String TAG = EditProfileFragment.class.getName();

    private static final String SCREEN_NAME_ID = "skywards-my-profile";
    private static final String WEB_ACTIVITY_MODULE = "EDIT_PROFILE";
    /**
     * Cross-fade length in milliseconds, passed to Glide's withCrossFade.
     */
    private static final int DURATION_PROFILE_PHOTO_ANIMATION = 150;
    private SwEditProfileFragmentBinding fragmentBinding;
    private EditProfileViewModel viewModel;
    private ProfileImageViewModel profileViewModel;
    private MenuConfigurator menuConfigurator;

    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires. The camera writes to the EXTRA_OUTPUT file set in startCamera,
     * so the result carries no image. Only the success code is passed on, and
     * ProfileImageViewModel reads the file it received through updateCameraFile.
     */
    private final ActivityResultLauncher<Intent> cameraActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            profileViewModel.onImageReceivedFromCamera();
        }
    });

    /**
     * On success, the returned Intent, which holds the picked content, is handed to
     * ProfileImageViewModel.
     */
    private final ActivityResultLauncher<Intent> galleryActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            profileViewModel.onImageReceivedFromGallery(result.getData());
        }
    });

    private PermissionHelper permissionHelper;

    @Inject
    TranslationProvider translationProvider;

    @Inject
    NewImageUtils newImageUtils;

    @Inject
    NavigationHelper navigationHelper;

    @Inject
    ConfigurationsRepository configurationsRepository;

    @Inject
    DynamicFeatureLauncher dynamicFeatureLauncher;

    /**
     * Bound to the layout in onCreateView. The edit-profile click only asks the view model, and
     * nothing is opened here directly.
     */
    private LinkClickListener linkClickListener = new LinkClickListener() {
        @Override
        public void onEditProfileClicked() {
            viewModel.getEditProfileUrl();
        }

        @Override
        public void onResetPasswordClicked() {
            // The resource string is a translation key, and openResetPasswordWebView resolves it
            // to the real URL.
            String resetPasswordUrl = getString(R.string.sw_reset_password_url);
            openResetPasswordWebView(resetPasswordUrl);
        }

        @Override
        public void onBiometricsProfileCardClicked() {
            // Both biometric clicks require network. When offline, they cast the host to
            // EditProfileActivity to show the offline panel, so this fragment must be hosted
            // there. When online, they record an analytic id and launch the matching dynamic
            // feature module.
            if (!connectivityUtil.isNetworkAvailable()) {
                ((EditProfileActivity) requireActivity()).showOfflineInfoPanelOrShake();
            } else {
                profileViewModel.processAnalyticEvent("biometrics-profile-link");
                dynamicFeatureLauncher.launch(DynamicFeatureLauncher.Module.BIOMETRIC_PROFILE);
            }
        }

        @Override
        public void onBiometricsRegistrationCardClicked() {
            if (!connectivityUtil.isNetworkAvailable()) {
                ((EditProfileActivity) requireActivity()).showOfflineInfoPanelOrShake();
            } else {
                profileViewModel.processAnalyticEvent("biometrics-profile-card");
                dynamicFeatureLauncher.launch(DynamicFeatureLauncher.Module.BIOMETRIC_NEW_REGISTRATION);
            }
        }

        @Override
        public void onDeleteAccountClicked() {
            Intent intent = new Intent(getContext(), DeleteAccountActivity.class);
            startActivity(intent);
        }
    };

    public static EditProfileFragment newInstance() {
        return new EditProfileFragment();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment through ViewModelProvider(this), so they
        // survive configuration changes while the fragment lives.
        viewModel = new ViewModelProvider(this).get(EditProfileViewModel.class);
        profileViewModel = new ViewModelProvider(this).get(ProfileImageViewModel.class);
        // The permission helper must be built before menuConfigurator, which takes it, and both
        // report back to profileViewModel.
        permissionHelper = new PermissionHelper(profileViewModel);
        menuConfigurator = new MenuConfigurator(translationProvider, permissionHelper, this);

        // Each state emission updates three parts of the screen. The lambda returns Unit.INSTANCE
        // to satisfy the Kotlin function type.
        LifecycleOwnerExtensionsKt.collectStateOnStart(this, viewModel.getState(), (state, continuation) -> {
            showLoader(state.getShowLoader());
            showDeleteProfileInfo(state.isDeleteSubmitted());
            handleBiometricCards(state.getShowBiometricRegistrationCard(), state.getShowBiometricProfileCard());
            return Unit.INSTANCE;
        });

        // Events are dispatched by type, and any type not listed here is ignored.
        LifecycleOwnerExtensionsKt.handleEvents(this, viewModel.getEvents(), events -> {
            if (events instanceof Events.LoadWebViewAsGet) {
                loadWebViewAsGet(((Events.LoadWebViewAsGet) events).getUrl());
            } else if (events instanceof Events.LoadWebViewAsPost) {
                Events.LoadWebViewAsPost loadPost = ((Events.LoadWebViewAsPost) events);
                // The POST body is the params string encoded with the platform default charset.
                loadWebViewAsPost(loadPost.getUrl(), loadPost.getParams().getBytes());
            } else if (events instanceof Events.UpdatePhoto) {
                updateProfilePhoto(((Events.UpdatePhoto) events).getPhotoData());
            } else if (events instanceof Events.OpenCamera) {
                // startCamera's File, or null when nothing was launched, is stored on
                // profileViewModel so the camera result can be read later.
                profileViewModel.updateCameraFile(startCamera());
            } else if (events instanceof Events.OpenGallery) {
                openGallery();
            } else if (events instanceof Events.OpenAppSettings) {
                navigateToSettings();
            } else if (events instanceof Events.PhotoError) {
                showPictureServiceError();
            }
            return Unit.INSTANCE;
        });

        // Image events are not handled here. Each one is passed to viewModel.mapToEvents.
        LifecycleOwnerExtensionsKt.handleEvents(this, profileViewModel.getProfileImageEvent(), event -> {
            viewModel.mapToEvents(event);
            return Unit.INSTANCE;
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.sw_edit_profile_fragment, container, false);
        // A new popup is built on every tap, and menuConfigurator adjusts its items before it is
        // shown.
        fragmentBinding.profileImage.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(getContext(), v);
            MenuInflater menuInflater = popup.getMenuInflater();
            menuInflater.inflate(R.menu.sw_profile_photo_menu, popup.getMenu());
            menuConfigurator.config(popup);
            popup.show();
        });

        fragmentBinding.setLinkClickListener(linkClickListener);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to permissionHelper together with this fragment, so it can act on granted or
        // denied permissions.
        permissionHelper.checkRequestResults(requestCode, getContext(), permissions, this);
    }

    /**
     * Both web-view loaders use the "personal details" title and the EDIT_PROFILE module. They go
     * through the host activity's NavigationHelper, which starts the page only when online.
     */
    private void loadWebViewAsGet(String url) {
        getNavigationHelper().startActivityIfOnline(SkywardsWebViewActivity.getStartIntentBasedOnGet(getActivity(),
                url, getTranslation(R.string.personal_details), WEB_ACTIVITY_MODULE));
    }

    private void loadWebViewAsPost(String url, byte[] params) {
        getNavigationHelper().startActivityIfOnline(SkywardsWebViewActivity.getStartIntentBasedOnPost(getActivity(),
                url, getTranslation(R.string.personal_details), WEB_ACTIVITY_MODULE, params));
    }

    public void openResetPasswordWebView(String resetPasswordUrl) {
        // Turns the translation key into the URL actually loaded.
        String trans = translationProvider.getValueForTridionKey(resetPasswordUrl);
        getNavigationHelper().startActivityIfOnline(SkywardsWebViewActivity.getStartIntentBasedOnGet(getActivity(),
                trans, getTranslation(R.string.reset_password), WEB_ACTIVITY_MODULE));
    }

    @Override
    public void onStart() {
        super.onStart();
        profileViewModel.loadPicture();
    }

    @Override
    public void onResume() {
        super.onResume();

        // screenId may return null, and in that case no screen event is sent.
        AnalyticsScreenBuilder analyticsScreenBuilder = this.analyticsHelper.screenId(SCREEN_NAME_ID, null);

        if (analyticsScreenBuilder != null) {
            analyticsScreenBuilder.send();
        }
        // Runs on every resume, including a return from the web views or delete screen launched
        // from here.
        viewModel.refresh();
    }

    /**
     * A submitted deletion always shows the "deleted" panel. Otherwise the deletion panel is shown
     * only when the feature is enabled. If it is disabled, both views keep their current
     * visibility.
     */
    private void showDeleteProfileInfo(boolean submitted) {
        if (submitted) {
            fragmentBinding.accountDeletedComposeView.setVisibility(View.VISIBLE);
            fragmentBinding.accountDeletionComposeView.setVisibility(View.GONE);
        } else if (configurationsRepository.isDeleteAccountEnabled()) {
            fragmentBinding.accountDeletionComposeView.setVisibility(View.VISIBLE);
            fragmentBinding.accountDeletedComposeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        profileViewModel.onViewStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        profileViewModel.disposeManager();
    }

    private void showLoader(boolean showLoader) {
        // While loading, the two link actions stop taking clicks and the loader is shown.
        fragmentBinding.actionPersonalDetailsEdit.setClickable(!showLoader);
        fragmentBinding.actionResetPassword.setClickable(!showLoader);
        fragmentBinding.loader.setVisibility(showLoader ? View.VISIBLE : View.GONE);
    }

    /**
     * The checks run in order, so the profile card wins. With both flags true, the second block
     * shows actionBiometricProfile and hides biometricsCard. With both false, both are hidden.
     */
    private void handleBiometricCards(Boolean showBiometricRegistrationCard, Boolean showBiometricProfileCard) {
        if (showBiometricRegistrationCard) {
            fragmentBinding.biometricsCard.setVisibility(View.VISIBLE);
            fragmentBinding.actionBiometricProfile.setVisibility(View.GONE);
        }
        if (showBiometricProfileCard) {
            fragmentBinding.actionBiometricProfile.setVisibility(View.VISIBLE);
            fragmentBinding.biometricsCard.setVisibility(View.GONE);
        }
        if (!showBiometricProfileCard && !showBiometricRegistrationCard) {
            fragmentBinding.actionBiometricProfile.setVisibility(View.GONE);
            fragmentBinding.biometricsCard.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the host activity's helper, not the injected navigationHelper field, and so requires a
     * SkywardsBaseActivity host.
     */
    private NavigationHelper getNavigationHelper() {
        return ((SkywardsBaseActivity) getActivity()).getNavigationHelper();
    }

    private void updateProfilePhoto(byte[] photobytes) {
        BorderedCircularImageView bitmapCircularImageView = fragmentBinding.profileImage;
        // With no photo, the camera icon is converted to bytes so Glide loads it the same way as a
        // real photo. The same icon also serves as the placeholder while loading.
        if (photobytes == null) {
            Drawable cameraIcon = ContextCompat.getDrawable(getContext(), R.drawable.sw_camera_profile);
            Bitmap bitmap = ImageUtils.drawableToBitmap(cameraIcon);
            photobytes = ImageUtils.convertBitmapToByteArray(bitmap);
        }
        Glide.with(this)
                .load(photobytes)
                .apply(RequestOptions.placeholderOf(R.drawable.sw_camera_profile).centerCrop())
                .transition(DrawableTransitionOptions.withCrossFade(DURATION_PROFILE_PHOTO_ANIMATION))
                .into(bitmapCircularImageView);
    }

    private void showPictureServiceError() {
        Timber.e("Something went wrong while fetching profile image");
    }


    /**
     * Returns the target file only when the camera was launched. It returns null when no app
     * handles ACTION_IMAGE_CAPTURE, when offline, when createExternalImageFile returns null, or
     * when it throws IOException, which is only logged.
     */
    private File startCamera() {
        File photoFile = null;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ComponentName componentName = takePictureIntent.resolveActivity(getActivity().getPackageManager());
        if (componentName != null) {
            if (!navigationHelper.isOnline()) {
                navigationHelper.showOfflineInfoPanelOrShake();
            } else {
                try {
                    photoFile = newImageUtils.createExternalImageFile(getContext());
                    if (photoFile != null) {
                        {
                            // The FileProvider content URI lets the camera app write the full-size
                            // image into this file. The authority must match the provider declared
                            // for the app.
                            Uri photoURI = FileProvider.getUriForFile(getContext(), "com.dalrobex.ek.android.provider", photoFile);
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                            cameraActivityLauncher.launch(takePictureIntent);
                            return photoFile;
                        }
                    }
                } catch (IOException ex) {
                    Timber.e(ex, "Error creating file");
                }
            }
        }
        return photoFile;
    }

    private void openGallery() {
        if (navigationHelper.isOnline()) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            galleryActivityLauncher.launch(intent);
        } else {
            navigationHelper.showOfflineInfoPanelOrShake();
        }
    }

    private void navigateToSettings() {
        permissionHelper.goToSettingsScreen(getContext(), translationProvider);
    }

    /**
     * String resources here hold translation keys, and the displayed text comes from
     * translationProvider.
     */
    private String getTranslation(int resId) {
        String translation = getString(resId);
        return translationProvider.getValueForTridionKey(translation);
    }

    /**
     * Implemented by the linkClickListener field, which the layout binding calls on each tap.
     */
    public interface LinkClickListener {
        void onEditProfileClicked();

        void onResetPasswordClicked();

        void onBiometricsProfileCardClicked();

        void onBiometricsRegistrationCardClicked();

        void onDeleteAccountClicked();
    }
}
