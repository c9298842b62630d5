package blink.quiz.colorcode;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
