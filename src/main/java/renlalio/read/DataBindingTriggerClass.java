package renlalio.read;

/**
 * 用于DataBinding的trigger class
 */
public class DataBindingTriggerClass {
}
