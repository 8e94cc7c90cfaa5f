package app.resources;

/**
 * Holds string constants only.
 */
public class YBax {
    public static String Yeki = "call to 'resume' before 'invoke' with coroutine";
}
