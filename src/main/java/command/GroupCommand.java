package command;

import app.watch.CommandManager;
import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.task.CmdTaskCallback;
import java.util.ArrayList;
import java.util.List;

/**
 * Several commands sent as one: the command queue runs them one after another through a
 * GroupCmdTask, which gets each command's task from the queue (the task factory).
 */
public class GroupCommand extends Command {

    private final List<Command> commands = new ArrayList<>();
    private final int cmdId;
    private CommandManager taskFactory;
    private CmdTaskCallback callback;

    public GroupCommand(int cmdId, List<? extends Command> commands) {
        this.cmdId = cmdId;
        this.commands.addAll(commands);
    }

    @Override
    public int getCmdId() {
        return cmdId;
    }

    public List<Command> getCommands() {
        return commands;
    }

    public CommandManager getTaskFactory() {
        return taskFactory;
    }

    public CmdTaskCallback getCallback() {
        return callback;
    }

    /** The queue the group is sent to; it is also where the group's tasks come from. */
    public void setCallback(CmdTaskCallback callback) {
        this.callback = callback;
        if (callback instanceof CommandManager) {
            this.taskFactory = (CommandManager) callback;
        }
    }
}
