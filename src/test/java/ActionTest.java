/*
 * Checks Action's keyed arguments. A later put on a key replaces its value but keeps its place,
 * copyArgs brings another action's arguments in, and toString lists the opcode, a bracketed triple
 * and each key:value pair in the order the keys were first put.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ActionTest
{
	@Test
	public void keepsKeyedArgumentsAndCopiesThem()
	{
		Action action = new Action(Action.GOTO_SCREEN, 1).put(Action.ARG_NAME, "bob").put(Action.ARG_VAL, "7");
		// Replacing "bob" keeps ARG_NAME ahead of ARG_VAL in the string checked below.
		action.put(Action.ARG_NAME, "amy");
		assertEquals("amy", action.get(Action.ARG_NAME));
		assertEquals("7", action.get(Action.ARG_VAL));
		assertNull(action.get(Action.ARG_ID));
		assertEquals("<5|[1,0,0]|27:amy|2:7>", action.toString());

		// copyArgs overwrites the copy's own "x" for ARG_VAL, yet that pair keeps its first
		// position, ahead of the copied name.
		Action copy = new Action(Action.POP_UI).put(Action.ARG_VAL, "x").copyArgs(action);
		assertEquals(Action.POP_UI, copy.opcode);
		assertEquals("7", copy.get(Action.ARG_VAL));
		assertEquals("amy", copy.get(Action.ARG_NAME));
		assertEquals("<6|[0,0,0]|2:7|27:amy>", copy.toString());
	}

	@Test
	public void fieldsAndSecondNameShareKeyTwenty()
	{
		Action action = new Action(Action.NOOP).put(Action.ARG_NAME_2, "n");
		action.put(Action.ARG_FIELDS, "f");
		assertEquals("f", action.get(Action.ARG_NAME_2));
		assertEquals("<0|[0,0,0]|20:f>", action.toString());
	}
}
