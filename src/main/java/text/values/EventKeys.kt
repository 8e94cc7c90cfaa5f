package text.values

/** Values of the launch intent's "event" extra. */
object EventKeys {
    /**
     * A var, so code that reassigns it changes what every reader compares against.
     */
    var promptEvent: String = "prompt"
}
