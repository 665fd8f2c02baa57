package com.peldetia.bpms.engine.util;

import java.util.ArrayList;
import java.util.Arrays;

public class ParseOptions 
{

	public final String[] args;
	public final String[] options;
	public final String[] values;
	public final String usage;
	public final String[] remArgs;

	/**
	 * When exit is true the process ends with status 1 after printing; otherwise the exception is
	 * thrown. Either way the call never returns normally, so callers can treat it as the end of
	 * their own path.
	 */
	private static void exit(String usage, String msg, boolean exit)
	{
		if(exit)
		{
			System.out.println(msg);
			System.out.println(usage);
			System.exit(1);
		}
		throw new IllegalArgumentException("\n\n" + msg + "\n" + usage + "\n");
	}

	/**
	 * A null options array is accepted here. Options need a values array of the same length,
	 * because parse indexes values with positions found in options.
	 */
	private static void validate(String[] args, String[] options, String[] values, String usage, boolean exit)
	{
		if(args==null)
		{
			exit(usage, "java args is null", exit);
		}
		if(args.length==0)
		{
			exit(usage, "java args is an empty array", exit);
		}
		if(options!=null)
		{
			if(values==null || options.length != values.length)
			{
				exit(usage, "options array is not equal to values array", exit);
			}
		}
	}

	/**
	 * Returns the index of the first matching option, so with duplicate option strings later
	 * copies never match. A null options array means no argument is an option.
	 */
	private static int isOption(String arg, String[] options)
	{
		if(options==null)
		{
			return -1;
		}
		for(int i=0; i<options.length; i++)
		{
			if(arg.equals(options[i]))
			{
				return i;
			}
		}
		return -1;
	}

	/*
	 * Fills values with the arguments that follow each option and returns the remaining arguments.
	 * An option whose value is "none" takes no argument and is marked as "Set" when present.
	 */
	public static String[] parse(String[] args, String[] options, String[] values, String usage)
	{
		return parse(args, options, values, usage, true);
	}

	/**
	 * The values array is written in place. For example, args {"a","-p","hello"}, options {"-p"}
	 * and values {"None"} leave values as {"Set"} and return {"a","hello"}.
	 */
	public static String[] parse(String[] args, String[] options, String[] values, String usage, boolean exit)
	{
		validate(args, options, values, usage, exit);
		ArrayList<String> list = new ArrayList<String>();
		for(int i=0; i<args.length; i++)
		{
			int idx = isOption(args[i], options);
			if(idx==-1)
			{
				// not an option
				list.add(args[i]);
			}
			else
			{
				// it is an option
				if(values[idx]!=null && values[idx].equalsIgnoreCase("none"))
				{
					// no parameters for option. assign the string as Set to denote that the option was set
					values[idx] = "Set";
				}
				else
				{
					// The next argument is always taken as the value, even if it matches an option
					// string.
					++i;
					if(i >= args.length)
					{
						// The index has already been advanced, so i-1 names the option itself.
						exit(usage, "No value for the option: "+args[i-1], exit);
					}
					values[idx] = args[i];
				}
			}
		}
		return list.toArray(new String[list.size()]);
	}

	/**
	 * Copies the arrays so parse writes only to this object's values and leaves the caller's
	 * values untouched. Passing exit false makes bad input throw instead of ending the JVM.
	 */
	public ParseOptions(String[] javaArgs, String[] options, String[] values, String usage)
	{
		validate(javaArgs, options, values, usage, false);
		this.args = new String[javaArgs.length];
		System.arraycopy(javaArgs, 0, args, 0, javaArgs.length);
		if(options!=null)
		{
			this.options = new String[options.length];
			System.arraycopy(options, 0, this.options, 0, options.length);
		}
		else
		{
			this.options =null;
		}
		if(values!=null)
		{
			this.values = new String[values.length];
			System.arraycopy(values, 0, this.values, 0, values.length);
		}
		else
		{
			this.values =null;
		}
		this.usage = usage;
		this.remArgs = parse(this.args, this.options, this.values, this.usage, false);
	}

	/**
	 * Returns null when the option is not listed or had no value set.
	 */
	public String getValue(String option)
	{
		for(int i=0; options!=null && i<options.length; i++)
		{
			if(options[i]!=null)
			{
				if(options[i].equals(option))
				{
					return this.values[i];
				}
			}
		}
		return null;
	}

	public boolean isOptionSet(String option)
	{
		String str = getValue(option);
		if(str!=null)
		{
			// Any value equal to "set" in any case counts, including one passed as an ordinary
			// option value.
			if("Set".equalsIgnoreCase(str))
			{
				return true;
			}
		}
		return false;
	}

	public static void main(String[] args) throws Exception
	{
		String[] javaArgs = {"a", "-p", "hello", "-c", "cost", "rem0", "-d", "dog", "rem1"};
		String[] options = {"-c", "-d", "-p"};
		String[] values = {null, null, "None"};
		ParseOptions o = new ParseOptions(javaArgs, options, values, "Java MyPrg -p sasd -c cost -d dog rem0 rem1");
		// This call mutates the caller's values array and exits on error, unlike the constructor.
		parse(javaArgs, options, values, "Java MyPrg -p sasd -c cost -d dog rem0 rem1");
		System.out.println("javaArgs=="+Arrays.toString(o.args));
		System.out.println("options=="+Arrays.toString(o.options));
		System.out.println("values=="+Arrays.toString(o.values));
		System.out.println("rargs=="+Arrays.toString(o.remArgs));
	}

}
