// Stand-in for kotlinx.coroutines.BuildersKt.launch$default under a second name the code uses; same as k2.w_2.
package coroutines;

public class CoroutineBuilders extends k2.w_2 {
}
