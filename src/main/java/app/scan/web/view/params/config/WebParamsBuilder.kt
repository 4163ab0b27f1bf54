package app.scan.web.view.params.config

/** Collects what WebJSActivity opens: the page, its title, the source and the web view feature flags. */
class WebParamsBuilder {
    var url: String? = null
    var title: String? = null
    var source: Int? = null
    var webFeature: Int? = null
    var titleBarBackFinish: Boolean? = null
    var postData: String? = null
}
