// Stand-in for GalleryConfig of GalleryPick (com.yancy.gallerypick), which Maven Central doesn't
// serve: the settings of a pick, made and later changed through its Builder.
package com.yancy.gallerypick.config;

import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;

public class GalleryConfig {
    private final Builder builder;
    private IHandlerCallBack iHandlerCallBack;
    private boolean multiSelect;
    private int maxSize = 1;
    private String filePath;

    private GalleryConfig(Builder builder) {
        this.builder = builder;
    }

    /**
     * The builder this config came from; what it is told changes this config.
     */
    public Builder getBuilder() {
        return builder;
    }

    public IHandlerCallBack getIHandlerCallBack() {
        return iHandlerCallBack;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * The image loader, provider, crop and camera settings are taken and not used: the system's
     * picker shows the pictures.
     */
    public static class Builder {
        private final GalleryConfig config = new GalleryConfig(this);

        public Builder imageLoader(ImageLoader imageLoader) {
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack iHandlerCallBack) {
            config.iHandlerCallBack = iHandlerCallBack;
            return this;
        }

        public Builder provider(String provider) {
            return this;
        }

        public Builder multiSelect(boolean multiSelect, int maxSize) {
            config.multiSelect = multiSelect;
            config.maxSize = maxSize;
            return this;
        }

        public Builder maxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder crop(boolean crop, float aspectRatioX, float aspectRatioY, int maxWidth, int maxHeight) {
            return this;
        }

        public Builder isShowCamera(boolean isShowCamera) {
            return this;
        }

        public Builder isOpenCamera(boolean isOpenCamera) {
            return this;
        }

        /**
         * Where picked pictures are copied, under the external storage directory.
         */
        public Builder filePath(String filePath) {
            config.filePath = filePath;
            return this;
        }

        public GalleryConfig build() {
            return config;
        }
    }
}
