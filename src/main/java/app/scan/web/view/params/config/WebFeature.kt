package app.scan.web.view.params.config

/** Feature flags of the web view (see FeatureFlags); 0 keeps the fragment's defaults. */
class WebFeature(val webFeature: Int)
